/*
 * Adapter for the special-project list. It creates an ItemViewHolder for each row and holds the
 * per-position colors and the click callback that the holder reads.
 */
package com.solnevik.ralrolio.page.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemHomeSpecialBinding

class SpecialAdapter : BaseRecyclerAdapter() {
    /**
     * ItemViewHolder reads this by row position, so its five colors cover positions 0 to 4.
     */
    public val colorResIds = arrayListOf(
        R.color.special_1,
        R.color.special_2,
        R.color.special_3,
        R.color.special_4,
        R.color.special_5
    )

    /**
     * Called with the clicked row's index; while null, clicks do nothing.
     */
    var itemClickListener2: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(
            this,
            ItemHomeSpecialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
