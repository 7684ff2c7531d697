/*
 * Binds one VIP product row from the adapter's item list. It fills the name, mask label and
 * prices, picks which price views show from goodsId, and marks the row selected when it equals the
 * adapter's selectedProduct. Taps go to the adapter's onItemClick.
 */
package com.solnevik.ralrolio.page.vip.adapter

import com.solnevik.core.BaseViewHolder
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemVipProductBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.vip.model.PayProductModel
import viewext.ViewUtils

/**
 * vip 商品 item
 */
class ItemHolder(
    val adapter: VipProductAdapter,
    val binding: ItemVipProductBinding
) : BaseViewHolder(binding) {

    override fun bindData(position: Int) {
        //先获取子对象
        val item = adapter.items[position] as PayProductModel
        //只有展开的时候才显示效果
        if (!adapter.expanded && position > 1) {
            return
        }
        //绑定数据
        binding.tvName.text = item.title
        if (item.subTxt.isNullOrEmpty()) {
            ViewUtils.hide(binding.clMask)
        } else {
            ViewUtils.show(binding.clMask)
            binding.tvMask.text = item.subTxt
        }
        binding.tvPrice.text = "$" + item.price
        binding.tvPrice2.text = "$" + item.price
        binding.tvPriceDay.text = "$" + item.dayPrice + "/" + LanguageHolder.instance.dayUnit
        binding.tvTips.text = LanguageHolder.instance.productTips
        // "week" is tested before "year", so an id containing both gets the weekly layout; a null
        // goodsId throws here.
        if (item.goodsId!!.contains("week")) {
            ViewUtils.show(binding.tvPrice)
            ViewUtils.show(binding.tvPriceDay)
            ViewUtils.show(binding.tvTips)
            ViewUtils.hide(binding.tvPrice2)
        } else if (item.goodsId!!.contains("year")) {
            ViewUtils.hide(binding.tvPrice)
            ViewUtils.hide(binding.tvPriceDay)
            ViewUtils.show(binding.tvTips)
            ViewUtils.show(binding.tvPrice2)
        } else {
            ViewUtils.hide(binding.tvPrice)
            ViewUtils.hide(binding.tvPriceDay)
            ViewUtils.hide(binding.tvTips)
            ViewUtils.show(binding.tvPrice2)
        }
        //处理选中状态
        if (adapter.selectedProduct != null && item == adapter.selectedProduct) {
            binding.ckCheck.isChecked = true
            binding.clContent.setBackgroundResource(R.drawable.bg_selected_product)
        } else {
            binding.ckCheck.isChecked = false
            binding.clContent.setBackgroundResource(R.drawable.orm_card_bg)
        }
        // Each bind sets a new listener, so a recycled row reports its current item.
        binding.viewDragMark.onClick {
            adapter.onItemClick?.invoke(item)
        }

    }

}
