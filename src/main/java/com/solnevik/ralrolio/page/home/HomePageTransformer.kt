/*
 * Shifts and vertically shrinks ViewPager2 banner pages by their distance from center.
 */
package com.solnevik.ralrolio.page.home

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.solnevik.ralrolio.R
import kotlin.math.abs

class HomePageTransformer(val fragment: MainFragment) : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        // ViewPager完全滑动后的 左侧偏移
        val pageOffset = fragment.resources.getDimensionPixelOffset(R.dimen.home_banner_offset)
        val absPos = abs(position)

        // Example: position 0 gives scale 1 and no shift; position 1 gives scale 0.75 and a
        // translationX of minus home_banner_offset.
        var scale: Float = 1 - absPos * 0.25F
        val offSet: Float = -pageOffset * position

        view.translationX = offSet
        view.scaleY = scale
    }
}
