package com.solnevik.ralrolio.page.exercise.widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.facebook.appevents.cloudbridge.d_2

class RoundedOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        // view must be non-null. The outline covers the full bounds with fixed rounded corners.
        outline?.setRoundRect(0, 0, view!!.width, view.height, d_2.k(20).toFloat())
    }
}
