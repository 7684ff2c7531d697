/*
 * Linear layout manager that reports it cannot scroll vertically, so the user can't drag or fling
 * the list.
 */
package com.solnevik.ralrolio.page.detect.view;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    protected CustomLinearLayoutManager() {
        super(null);
    }
}
