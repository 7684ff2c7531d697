/*
 * Mirrors ViewPager2 page changes onto the bottom tab view by selecting the tab at the same index,
 * passing false. Page positions and tab positions must therefore line up one to one.
 */
package com.solnevik.ralrolio.page.main.views.bottomtab;

import androidx.viewpager2.widget.ViewPager2;

public final class BottomTabPageListener extends ViewPager2.OnPageChangeCallback {
    public final BottomTabSwitchView switchView;

    @Override
    public final void onPageSelected(int index) {
        super.onPageSelected(index);
        int typeDefaultIndex = BottomTabSwitchView.defaultIndex;
        switchView.selectTab(index, false);
    }

    public BottomTabPageListener(BottomTabSwitchView view) {
        super();
        this.switchView = view;
    }
}
