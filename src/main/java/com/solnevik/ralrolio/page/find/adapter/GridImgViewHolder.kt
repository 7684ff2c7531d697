/*
 * Holder for the image grid item; it keeps its owning GridImgAdapter so bound clicks reach
 * onItemClick.
 */
package com.solnevik.ralrolio.page.find.adapter

import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.databinding.ItemFindGridItemImgBinding

class GridImgViewHolder(val adapter: GridImgAdapter, val binding: ItemFindGridItemImgBinding) :
    RecyclerView.ViewHolder(binding.root)
