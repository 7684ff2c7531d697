package com.solnevik.ralrolio.page.find.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.utils.ext.dp

/** Space after each image of a horizontal find row but the last. */
class HorizontalImgSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.right = 10.dp
    }
}

/** Space between the images of a find grid: half of it on each side of every image. */
class GridImgSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(5.dp, 5.dp, 5.dp, 5.dp)
    }
}
