package com.solnevik.ralrolio.page.my.views

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The linear layout manager of the report page's recent-lessons row; it wraps the layout pass so that an
 * "Inconsistency detected" of RecyclerView is logged instead of crashing the page.
 */
class WrapLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapLayoutManager", "onLayoutChildren", e)
        }
    }
}
