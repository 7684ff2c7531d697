/*
 * Multitype delegate that binds a FindImgItem into the horizontal grid item layout. Each holder
 * keeps a reference to this delegate, so click listeners set during binding reach its onItemClick.
 */
package com.solnevik.ralrolio.page.find.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.impl.utils.executor.loadRoundedBitmap
import com.drakeet.multitype.ItemViewDelegate
import com.solnevik.ralrolio.databinding.ItemFindGridHorizontalItemBinding
import com.solnevik.ralrolio.page.find.model.FindImgItem

class GridHorizontalAdapter : ItemViewDelegate<FindImgItem, HorizontalItemViewHolder>() {

    var onItemClick: ((FindImgItem)->Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): HorizontalItemViewHolder {
        val binding = ItemFindGridHorizontalItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // Passing this lets the holder find the delegate's current callback at the moment of a
        // tap.
        return HorizontalItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: HorizontalItemViewHolder, item: FindImgItem) {
        val binding = holder.binding
        binding.imageCover.loadRoundedBitmap(item.picture, false, 22)
        binding.tvDesc.text = item.name
        // Taps anywhere on the shadow container invoke onItemClick with the bound item; a null
        // callback ignores them.
        binding.shadowContent.setOnClickListener {
            holder.adapter.onItemClick?.invoke(item)
        }
    }
}
