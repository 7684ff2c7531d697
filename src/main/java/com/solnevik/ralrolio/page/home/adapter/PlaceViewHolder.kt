/*
 * Binds one PlaceEntity from PlaceAdapter at the given position, showing its name and its
 * center-cropped image. On click, it passes null and the position captured at bind time to the
 * adapter's itemListener.
 */
package com.solnevik.ralrolio.page.home.adapter

import com.bumptech.glide.Glide
import com.solnevik.core.BaseViewHolder
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ItemHomePlaceBinding
import com.solnevik.ralrolio.page.home.data.PlaceEntity

class PlaceViewHolder(val adapter: PlaceAdapter, val binding: ItemHomePlaceBinding) : BaseViewHolder(binding) {
    override fun bindData(position: Int) {
        // The item at this position must be a PlaceEntity, or the cast throws.
        val item = adapter.items[position] as PlaceEntity
        binding.apply {
            tvText.text = item.placeName
            Glide.with(root.context)
                .load(item.placeImg)
                .centerCrop()
                .into(ivPlace)
            root.onClick {
                adapter.itemListener?.invoke(null, position)
            }
        }
    }
}
