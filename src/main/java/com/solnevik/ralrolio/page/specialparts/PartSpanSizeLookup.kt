/*
 * Gives span 2 to the first and the last adapter positions and span 1 to all others.
 */
package com.solnevik.ralrolio.page.specialparts

import androidx.recyclerview.widget.GridLayoutManager
import com.solnevik.ralrolio.page.specialparts.views.WrapGridLayoutManager

class PartSpanSizeLookup(private val layoutManagerRef: WrapGridLayoutManager) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Uses the live item count. For example, with 5 items, positions 0 and 4 get 2 and
        // positions 1 to 3 get 1.
        val itemCount = layoutManagerRef.itemCount
        // The first and the last item take the whole row.
        if (position == 0 || position == itemCount - 1) {
            return 2
        }
        return 1
    }
}
