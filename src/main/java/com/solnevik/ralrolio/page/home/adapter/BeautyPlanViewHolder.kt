/*
 * Holds the plan-card binding for BeautyPlanAdapter. That adapter never overrides the view type,
 * so every row uses 0, matching VIEW_TYPE.
 */
package com.solnevik.ralrolio.page.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.databinding.ItemBeautyPlanBinding

class BeautyPlanViewHolder(val binding: ItemBeautyPlanBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
