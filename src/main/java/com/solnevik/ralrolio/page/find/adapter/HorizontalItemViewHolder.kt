/*
 * Holder for the horizontal grid item; it carries its binding and the owning
 * GridHorizontalAdapter, whose onItemClick the bound views call.
 */
package com.solnevik.ralrolio.page.find.adapter

import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.databinding.ItemFindGridHorizontalItemBinding

class HorizontalItemViewHolder(val adapter: GridHorizontalAdapter, val binding: ItemFindGridHorizontalItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object{
        val VIEW_TYPE = 0
    }
}
