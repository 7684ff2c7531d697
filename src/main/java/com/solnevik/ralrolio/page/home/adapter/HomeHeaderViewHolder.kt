/*
 * Pairs the home header binding with the HomeHeaderDelegate that built it, so code holding the row
 * can reach that delegate.
 */
package com.solnevik.ralrolio.page.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.databinding.ItemHomeHeaderNewBinding

class HomeHeaderViewHolder(val adapter: HomeHeaderDelegate,val binding : ItemHomeHeaderNewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
