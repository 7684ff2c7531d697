/*
 * Multitype delegate for the image grid item. It inflates the binding into a GridImgViewHolder
 * that points back at this delegate, then binds the picture and name.
 */
package com.solnevik.ralrolio.page.find.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.impl.utils.executor.loadRoundedBitmap
import com.drakeet.multitype.ItemViewDelegate
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ItemFindGridItemImgBinding
import com.solnevik.ralrolio.page.find.model.FindImgItem

class GridImgAdapter : ItemViewDelegate<FindImgItem, GridImgViewHolder>() {

    var onItemClick: ((FindImgItem)->Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): GridImgViewHolder {
        val binding = ItemFindGridItemImgBinding.inflate(LayoutInflater.from(context), parent, false)
        return GridImgViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: GridImgViewHolder, item: FindImgItem) {
        val binding = holder.binding
        binding.imageCover.loadRoundedBitmap(item.picture, false, 22)
        binding.tvCourseDes.text = item.name
        // The callback is looked up through the holder when the tap happens, so a callback set
        // late is still used and a null one is skipped.
        binding.slContent.onClick {
            holder.adapter.onItemClick?.invoke(item)
        }
    }
}
