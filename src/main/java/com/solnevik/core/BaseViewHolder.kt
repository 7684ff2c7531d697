/*
 * Holder built from a binding's root; BaseRecyclerAdapter calls bindData for each bound position.
 */
package com.solnevik.core

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bindData(position: Int)
}
