/*
 * Holds the inflated article-card binding, which BeautyArticalViewDelegate fills when it binds an
 * Article.
 */
package com.solnevik.ralrolio.page.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.databinding.ItemBeautyArticalBinding

class BeautyArticalViewHolder(val binding : ItemBeautyArticalBinding ) : RecyclerView.ViewHolder(binding.root) {

}
