/*
 * Banner adapter that inflates item_find_grid_img into a BannerViewHolder, binds each
 * FindImgItem's name and picture, and passes cover taps to onItemClick.
 */
package com.solnevik.ralrolio.page.find.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.impl.utils.executor.loadRoundedBitmap
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.page.find.model.FindImgItem
import com.youth.banner.adapter.BannerAdapter

class FindBannerAdapter() : BannerAdapter<FindImgItem, BannerViewHolder>(mutableListOf<FindImgItem>()) {

    /**
     * Read at click time, so it can be assigned after binding; while it is null, taps do nothing.
     */
    var onItemClick: ((FindImgItem)->Unit)? = null

    override fun onBindView(holder: BannerViewHolder, data: FindImgItem, position: Int, size: Int) {
        holder.tvText.text = data.name
        holder.ivCover.loadRoundedBitmap(data.picture, false, 22)
        holder.ivCover.setOnClickListener {
            onItemClick?.invoke(data)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // attachToRoot is false because the banner attaches the inflated view to its parent
        // itself.
        return BannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_find_grid_img, parent, false))
    }
}
