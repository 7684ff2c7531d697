package com.solnevik.ralrolio.page.customize.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.appevents.cloudbridge.d_2
import com.solnevik.ralrolio.language.LanguageHolder

/**
 * Every lesson card shares this one stateless handler, so a tap shows the same localized tip
 * whichever card was pressed.
 */
internal object CustomizeLessonItemClick : (ConstraintLayout) -> Unit {
    override fun invoke(itemView: ConstraintLayout) {
        d_2.C(LanguageHolder.instance.lessonClickTip)
    }
}
