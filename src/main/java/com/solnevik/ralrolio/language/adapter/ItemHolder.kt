/*
 * Draws one language row from the adapter's shared item list, highlighting the checked entry, and
 * on tap makes the tapped code the only checked item in that list.
 */
package com.solnevik.ralrolio.language.adapter

import com.solnevik.core.BaseViewHolder
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemLanguageSwitchBinding
import com.solnevik.ralrolio.language.model.LanguageModel

import viewext.hide
import viewext.show

class ItemHolder(
    private val languageAdapter: LanguageSwitchAdapter,
    private val binding: ItemLanguageSwitchBinding
) : BaseViewHolder(binding) {
    override fun bindData(position: Int) {
        val item = languageAdapter.items[position] as LanguageModel
        binding.tvText.text = item.title
        if (item.check) {
            binding.root.setBackgroundResource(R.drawable.bg_language_check)
            binding.ivCheck.show()
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_language_uncheck)
            binding.ivCheck.hide()
        }
        binding.root.onClick {
            // Only the tapped language stays checked
            languageAdapter.items.forEach {
                it as LanguageModel
                it.check = it.code == item.code
            }
            // Redraws every row, not just the tapped one, because the previously checked row also
            // changed and must lose its highlight and icon.
            languageAdapter.notifyItemRangeChanged(0, languageAdapter.items.size)
        }
    }
}
