package com.solnevik.ralrolio.page.home.adapter

import com.solnevik.core.utils.ext.dp
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.bumptech.glide.load.resource.bitmap.h_2
import com.bumptech.glide.load.resource.bitmap.y
import com.bumptech.glide.request.RequestOptions
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemBeautyArticalBinding
import com.solnevik.ralrolio.page.main.model.Article

class BeautyArticalViewDelegate : d_2<BeautyArticalViewHolder>() {
    /**
     * Casts without a check, so any non-Article item throws ClassCastException.
     */
    override fun I(holder: BeautyArticalViewHolder, item: Any) {
        item as Article
        holder.binding.apply {
            tvTitle.setText(item.title)
            tvContent.setText(item.description)
            // Shows the placeholder image while the picture loads and when the picture is missing.
            Glide.with(root.context).m(item.picture)
                .b()
                .k(R.mipmap.ic_default_rect)
                .a(
                    RequestOptions()
                        .w(h_2(),
                            y(7.dp))
                )
                .C(imageViewRight)
            // A new click handler is set on every bind, replacing the one from the recycled row.
            root.onClick(BeautyArticalClick(item,this))
        }
    }
    /**
     * Inflates with attachToRoot false so the list can attach the row itself.
     */
    override fun J(context: Context, parent: ViewGroup): BeautyArticalViewHolder {
        return BeautyArticalViewHolder(
            ItemBeautyArticalBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
