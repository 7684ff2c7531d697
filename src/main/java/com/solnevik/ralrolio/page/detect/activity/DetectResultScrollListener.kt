/*
 * Keeps three risk buttons in step with the list. When scrolling settles, the first visible
 * position is checked against the running totals riskCount1 and riskCount2, which split the list
 * into three consecutive groups.
 */
package com.solnevik.ralrolio.page.detect.activity

import androidx.recyclerview.widget.RecyclerView

/**
 * Checks the risk button that matches the first visible list item when scrolling stops.
 */
class DetectResultScrollListener(private val activity: DetectResultStaticActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The activity must have set layoutManager before scrolling happens, or the !! throws.
            val linearLayoutManager = activity.layoutManager!!
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            // With riskCount1=3 and riskCount2=2, positions 0–2 check button 1, positions 3–4
            // check button 2, and position 5 onward checks button 3. For an empty list the
            // position is -1, which checks button 1.
            activity.binding.riskButton1.isChecked = firstVisibleItemPosition < activity.riskCount1
            activity.binding.riskButton2.isChecked = firstVisibleItemPosition < activity.riskCount2 + activity.riskCount1 && firstVisibleItemPosition > activity.riskCount1 - 1
            activity.binding.riskButton3.isChecked = firstVisibleItemPosition >= activity.riskCount1 + activity.riskCount2
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
