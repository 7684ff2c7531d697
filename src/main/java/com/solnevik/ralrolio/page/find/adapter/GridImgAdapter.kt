package com.solnevik.ralrolio.page.find.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.impl.utils.executor.loadRoundedBitmap
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ItemFindGridItemImgBinding
import com.solnevik.ralrolio.page.find.model.FindImgItem

class GridImgAdapter : d_2() {

    var onItemClick: ((FindImgItem)->Unit)? = null

    override fun J(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemFindGridItemImgBinding.inflate(LayoutInflater.from(context), parent, false)
        return GridImgViewHolder(this, binding)
    }

    override fun I(holder: RecyclerView.ViewHolder, item: Any?) {
        // These casts throw ClassCastException for any item that is not a FindImgItem or any
        // holder other than GridImgViewHolder.
        item as FindImgItem
        holder as GridImgViewHolder
        val binding = holder.binding
        binding.imageCover.loadRoundedBitmap(item.picture, false, 22)
        binding.tvCourseDes.text = item.name
        // Set again on every bind so a recycled cell reports its current item. Taps do nothing
        // while onItemClick is null.
        binding.slContent.onClick {
            holder.adapter.onItemClick?.invoke(item)
        }
    }
}
