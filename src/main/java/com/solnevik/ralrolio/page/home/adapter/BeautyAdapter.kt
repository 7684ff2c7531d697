/*
 * Supplies home meal cards by inflating each row and handing it to BeautyItemViewHolder. That
 * holder reads this adapter's items, its context and the two resource lists below by position.
 */
package com.solnevik.ralrolio.page.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemHomeBeautyBinding

class BeautyAdapter : BaseRecyclerAdapter() {

    /**
     * Must be set before any row binds, because the holder reads its resources through a non-null
     * assertion.
     */
    var context: Context? = null
    /**
     * Parallel to iconIds and read by row position, so row 0 gets the first color and icon. Each
     * list holds three entries.
     */
    val colorIds = arrayListOf(
        R.color.text_98DAF2,
        R.color.text_FFC32E,
        R.color.text_B8E3D2
    )

    val iconIds = arrayListOf(
        R.mipmap.icon_beauty_meal1,
        R.mipmap.icon_beauty_meal2,
        R.mipmap.icon_beauty_meal3
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemHomeBeautyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BeautyItemViewHolder(this, binding)
    }
}
