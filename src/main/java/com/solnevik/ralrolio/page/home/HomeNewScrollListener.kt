/*
 * Pages MainFragmentNew's list: when scrolling stops with the last item visible, it asks the view
 * model for the next page with the current page and 12, unless a load is running or hasMore is
 * false.
 */
package com.solnevik.ralrolio.page.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeNewScrollListener(val fragment: MainFragmentNew) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The new state is stored on the fragment first, and the check below reads it back from
        // there, so the fragment always holds the latest scroll state.
        fragment.lastScrollPosition = newState
        //获得RecyclerView中的layoutManager
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        //获得当前显示项的最后一个项的索引
        val lastItemPosition = layoutManager.findLastVisibleItemPosition()
        //最后一项的索引
        val itemCount = layoutManager.itemCount - 1

        if (fragment.lastScrollPosition == 0 && lastItemPosition == itemCount) {
            if (!fragment.viewModel.isLoading) {
                // 加载更多数据
                if (fragment.viewModel.hasMore) {
                    fragment.viewModel.loadData(fragment.viewModel.page, 12)
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
