/*
 * Smooth scroller that, when scrolling vertically, stops with the target item aligned to the
 * list's top.
 */
package com.solnevik.ralrolio.page.detect.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SnapToStartScroller extends LinearSmoothScroller {
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START: the child's top edge lines up with the
        // parent's top, whatever the scroll direction.
        return -1;
    }

    public SnapToStartScroller(Context context) {
        super(context);
    }
}
