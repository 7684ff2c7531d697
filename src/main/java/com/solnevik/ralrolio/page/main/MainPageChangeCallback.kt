package com.solnevik.ralrolio.page.main

import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import statusbar.ViewUtils

class MainPageChangeCallback(val activity:MainActivity):ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Status bar styling follows the selected page: transparent background only on page 0,
        // dark light color only on page 3.
        ViewUtils.applyStatusBar(activity, com.zackratos.ultimatebarx.ultimatebarx.a.a.d(activity)) {
            background(
                if (position == 0) Color.TRANSPARENT else Color.parseColor(
                    "#FFF7FF"
                )
            )
            light(if (position == 3) Color.parseColor("#FF393939") else Color.TRANSPARENT)
        }
    }
}
