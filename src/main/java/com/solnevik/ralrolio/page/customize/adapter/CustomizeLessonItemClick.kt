/*
 * Click handler for a lesson card that ignores the clicked view and only shows the localized
 * lesson tip as a toast.
 */
package com.solnevik.ralrolio.page.customize.adapter

import com.solnevik.core.utils.ext.toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnevik.ralrolio.language.LanguageHolder

internal object CustomizeLessonItemClick : (ConstraintLayout) -> Unit {
    override fun invoke(itemView: ConstraintLayout) {
        LanguageHolder.instance.lessonClickTip.toast()
    }
}
