/*
 * Pages MainFragment's list: once scrolling goes idle with the last item visible, it calls
 * loadData with the current page and 12, unless a load is running or hasMore is false.
 */
package com.solnevik.ralrolio.page.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeScrollListener(val fragment: MainFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The state is stored on the fragment and read back as scrollIng; the layout manager must
        // be a LinearLayoutManager, or the cast below throws.
        fragment.scrollState = newState
        //获得RecyclerView中的layoutManager
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        //获得当前显示项的最后一个项的索引
        val lastItemPosition = layoutManager.findLastVisibleItemPosition()
        //最后一项的索引
        val itemCount = layoutManager.itemCount - 1
        // 滑动状态
        val scrollIng = fragment.scrollState
        // 静止不动
        if (scrollIng == 0 && lastItemPosition == itemCount) {
            // With an empty list, both the last visible index and itemCount - 1 are -1, so an idle
            // empty list also reaches this point.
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
