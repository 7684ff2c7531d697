/*
 * Fills an article card from an Article: its title, its description and its picture. The picture
 * is loaded into the right-hand image, and a click handler is built from the item and the binding.
 * The view holder is created here from an inflated binding, and the item's fields are only read,
 * never changed.
 */
package com.solnevik.ralrolio.page.home.adapter

import com.solnevik.core.utils.ext.dp
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.ItemViewDelegate
import com.bumptech.glide.request.RequestOptions
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemBeautyArticalBinding
import com.solnevik.ralrolio.page.main.model.Article

class BeautyArticalViewDelegate : ItemViewDelegate<Article, BeautyArticalViewHolder>() {
    /**
     * Registered for Article items only.
     */
    override fun onBindViewHolder(holder: BeautyArticalViewHolder, item: Article) {
        holder.binding.apply {
            tvTitle.setText(item.title)
            tvContent.setText(item.description)
            // The placeholder shows until the picture arrives. The later transform pairs
            // CenterCrop with RoundedCorners(7.dp) in one step, so the image is cropped before its
            // corners are rounded.
            Glide.with(root.context).load(item.picture)
                .centerCrop()
                .placeholder(R.mipmap.ic_default_rect)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(),
                            RoundedCorners(7.dp))
                )
                .into(imageViewRight)
            // Setting the handler again on each bind replaces the one left on a recycled row, so
            // clicks always refer to the current item.
            root.onClick(ArticleCardClick(item,this))
        }
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BeautyArticalViewHolder {
        return BeautyArticalViewHolder(
            ItemBeautyArticalBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
