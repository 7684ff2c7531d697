/*
 * Binds one gender row: the label comes from GenderModel.displayName, and the check flag chooses
 * the background and the check icon. A tap passes the row's model to selectGender, which rebinds
 * every row, so each bind attaches a fresh click listener.
 */
package com.solnevik.ralrolio.page.my.genderswitch

import viewext.hide
import viewext.show

import com.solnevik.core.BaseViewHolder
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemLanguageSwitchBinding
import com.solnevik.ralrolio.page.my.model.GenderModel

class ItemHolder(
    private val adapter: GenderSwitchAdapter,
    private val binding: ItemLanguageSwitchBinding
) : BaseViewHolder(binding) {

    override fun bindData(position: Int) {
        val genderModel = adapter.items[position] as GenderModel
        binding.tvText.text = GenderModel.displayName(genderModel.gender)
        // Both branches set the background and the icon so a recycled view never keeps the
        // previous row's look.
        if (genderModel.check) {
            binding.root.setBackgroundResource(R.drawable.bg_ffdc84_ffb0ad_radius_20)
            binding.ivCheck.show()
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_radius_20_white)
            binding.ivCheck.hide()
        }

        binding.root.onClick {
            adapter.selectGender(genderModel)
        }
    }
}
