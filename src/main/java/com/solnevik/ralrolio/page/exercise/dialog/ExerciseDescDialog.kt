/*
 * Shows a lesson's title, main points and explanation in a bottom popup, with each of the two
 * lists fed by its own ExerciseDescAdapter.
 */
package com.solnevik.ralrolio.page.exercise.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.DialogExerciseDescBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.main.model.LessonModel

class ExerciseDescDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_exercise_desc

    /**
     * Created on first use in onCreate and bound to popupImplView.
     */
    private val binding by lazy {
        DialogExerciseDescBinding.bind(popupImplView)
    }

    private val mainPointAdapter by lazy {
        ExerciseDescAdapter()
    }

    private val explainAdapter by lazy {
        ExerciseDescAdapter()
    }

    /**
     * Read only in onCreate, so it must be set before the popup is shown; later changes do not
     * refresh the views.
     */
    var lesson: LessonModel? = null

    override fun onCreate() {
        binding.tvMainPoints.text = LanguageHolder.instance.mainPointsTitle
        binding.tvExplain.text = LanguageHolder.instance.explainTitle
        binding.tvTitle.text = lesson?.title
        binding.rvMainPoints.layoutManager = LinearLayoutManager(context)
        binding.rvMainPoints.adapter = mainPointAdapter
        binding.rvExplain.layoutManager = LinearLayoutManager(context)
        binding.rvExplain.adapter = explainAdapter
        // A null lesson passes null to both adapters.
        mainPointAdapter.setItems(lesson?.getMainPointsArray())
        explainAdapter.setItems(lesson?.getExplainArray())
    }

}
