/*
 * GridLayoutManager subclass whose layout pass just calls the parent, so it behaves as a plain
 * grid; the int passed in is the span count.
 */
package com.solnevik.ralrolio.page.specialparts.views;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapGridLayoutManager extends GridLayoutManager {
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    public WrapGridLayoutManager(Context context, int i) {
        super(context, i);
    }
}
