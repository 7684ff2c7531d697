/*
 * Loads the next page of courses for the special-part grid when a scroll comes to rest with the
 * final item visible. It asks the activity's view model for the part named by the intent's "from"
 * extra.
 */
package com.solnevik.ralrolio.page.specialparts

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener (private val activity: SpecialPartActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The cast throws if the RecyclerView uses a layout manager that is not a grid.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        // Load the next page once scrolling stops on the last item.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPos == totalItemCount - 1) {
            // The activity's courseState observer clears loading again, so repeated idle events at
            // the bottom send only one request. hasMore blocks any request once it is false.
            if (!activity.viewModel.loading && activity.viewModel.hasMore) {
                activity.viewModel.loading = true
                val from = activity.intent.getStringExtra("from")
                // No request is sent when the "from" extra is absent.
                from?.apply {
                    activity.viewModel.loadRecommendCoursePart(activity.viewModel.page, arrayListOf(this))
                }
            }
        }
    }
}
