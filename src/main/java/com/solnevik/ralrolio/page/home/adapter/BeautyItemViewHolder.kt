/*
 * Fills one home meal card from BeautyAdapter's state. It takes the MealsData at its position and
 * the color and icon at the same index, then attaches a MealCardClick to the card.
 */
package com.solnevik.ralrolio.page.home.adapter

import com.solnevik.core.BaseViewHolder
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ItemHomeBeautyBinding
import com.solnevik.ralrolio.page.home.data.MealsData

class BeautyItemViewHolder(private val adapter: BeautyAdapter, private val binding: ItemHomeBeautyBinding) :
    BaseViewHolder(binding) {

    override fun bindData(position: Int) {
        // The cast assumes every item in the adapter is MealsData.
        val data = adapter.items[position] as MealsData
        val colorId = adapter.colorIds[position]
        val iconId = adapter.iconIds[position]

        // The color id is resolved through adapter.context, so that context must already be set.
        binding.sdlContent.setLayoutBackground(adapter.context?.resources!!.getColor(colorId))
        binding.ivVegetable.setImageResource(iconId)
        binding.tvTitle.setText(data.title)
        binding.tvContent.setText(data.intro)

        binding.sdlContent.onClick(MealCardClick(adapter, data))
    }
}
