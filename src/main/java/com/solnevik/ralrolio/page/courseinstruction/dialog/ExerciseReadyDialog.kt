/*
 * A bottom popup showing a title and three preparation steps, each a heading with a description.
 * Every text is read from LanguageHolder.instance in onCreate, so it reflects the language loaded
 * at that moment. The layout comes from dialog_exercise_ready, and its binding is created on first
 * access during onCreate.
 */
package com.solnevik.ralrolio.page.courseinstruction.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.DialogExerciseReadyBinding
import com.solnevik.ralrolio.language.LanguageHolder

class ExerciseReadyDialog(context: Context) : BottomPopupView(context) {

    private val bindingLazy = lazy { DialogExerciseReadyBinding.bind(popupImplView) }

    private val binding by bindingLazy

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exercise_ready
    }

    override fun onCreate() {
        binding.run {
            tvTitle.text = LanguageHolder.instance.exerciseReadyTitle
            tvReady1.text = LanguageHolder.instance.exerciseReady1
            tvReadyDesc1.text = LanguageHolder.instance.exerciseReadyDesc1
            tvReady2.text = LanguageHolder.instance.exerciseReady2
            tvReadyDesc2.text = LanguageHolder.instance.exerciseReadyDesc2
            tvReady3.text = LanguageHolder.instance.exerciseReady3
            tvReadyDesc3.text = LanguageHolder.instance.exerciseReadyDesc3
        }
    }
}
