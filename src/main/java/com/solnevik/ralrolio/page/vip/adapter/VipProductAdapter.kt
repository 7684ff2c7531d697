/*
 * Lists VIP products for ItemHolder, which reads selectedProduct, expanded and onItemClick
 * directly from this adapter. While collapsed only the first two items are counted: with 5 items
 * the count is 2, and it becomes 5 once expanded is true.
 */
package com.solnevik.ralrolio.page.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemVipProductBinding
import com.solnevik.ralrolio.page.vip.model.PayProductModel
import kotlin.math.min

/**
 * 商品的 适配器
 */
class VipProductAdapter : BaseRecyclerAdapter() {
    //选中的商品 标识
    var selectedProduct: PayProductModel? = null

    //是否展开所有项
    var expanded = false

    /**
     * Receives the tapped product; while null, taps do nothing.
     */
    var onItemClick: ((PayProductModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return if (expanded) {
            items.size
        } else {
            min(items.size, 2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(
            this,
            ItemVipProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
