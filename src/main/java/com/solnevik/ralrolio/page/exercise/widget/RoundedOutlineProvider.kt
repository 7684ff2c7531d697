/*
 * Supplies an outline covering the view's full bounds, with corners rounded by 20 dp, for views
 * that use it.
 */
package com.solnevik.ralrolio.page.exercise.widget

import com.solnevik.core.utils.ext.dp
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        outline?.setRoundRect(0, 0, view!!.width, view.height, 20.dp.toFloat())
    }
}
