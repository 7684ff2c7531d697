package com.solnevik.ralrolio.page.main

import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import statusbar.BarConfig
import viewext.ViewUtils

class MainPageChangeCallback(val activity:MainActivity):ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Status bar styling follows the selected page: transparent background only on page 0,
        // dark icons only on page 3.
        ViewUtils.applyStatusBar(activity, BarConfig()) {
            background.color = if (position == 0) Color.TRANSPARENT else Color.parseColor(
                "#FFF7FF"
            )
            light = position == 3
        }
    }
}
