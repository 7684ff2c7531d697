package com.solnevik.ralrolio.page.vip.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.utils.ext.dp

/** Spacing of the horizontal rating cards: a gap before the first card and after each one. */
class RatingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = if (parent.getChildAdapterPosition(view) == 0) 16.dp else 0
        outRect.right = 12.dp
    }
}
