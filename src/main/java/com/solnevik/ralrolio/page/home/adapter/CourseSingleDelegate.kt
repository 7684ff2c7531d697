/*
 * Binds a LessonPackage to a course card: the explain and title text, the cover image with rounded
 * corners, and a click that reports the package through listener. Each holder keeps a reference
 * back to this delegate. The listener is therefore read at click time, so setting it after rows
 * are bound still takes effect.
 */
package com.solnevik.ralrolio.page.home.adapter

import com.solnevik.core.utils.ext.dp
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import listener.OnItemViewListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.ItemViewDelegate
import com.bumptech.glide.request.RequestOptions
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemBeautycourseSingleBinding
import com.solnevik.ralrolio.page.main.model.LessonPackage

class CourseSingleDelegate : ItemViewDelegate<LessonPackage, CourseSingleViewHolder>(){
    /**
     * Receives the package id, a copy of its parts or null, and its title. While it is null, card
     * clicks do nothing.
     */
    var listener: OnItemViewListener<Int, ArrayList<String>?, String?>? = null
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): CourseSingleViewHolder {
        return CourseSingleViewHolder(this,ItemBeautycourseSingleBinding.inflate(LayoutInflater.from(context),parent,false))
    }
    /**
     * Registered for LessonPackage items only.
     */
    override fun onBindViewHolder(holder: CourseSingleViewHolder, item: LessonPackage) {

        holder.binding .apply {
            tvTitleDes.setText(item.explain)
            tvCourseTitle.setText(item.title)
            // The placeholder shows until the cover loads.
            Glide.with(root.context).load(item.cover)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(19.dp)))
                .centerCrop()
                .placeholder(R.mipmap.ic_default_rect)
                .into(imageCover)

            root.setOnClickListener {
                // Parts are copied into a new ArrayList, so the listener never gets the package's
                // own list.
                holder.delegate.listener?.invoke(item.id, item.parts?.let { ArrayList(it) }, item.title)
            }
        }
    }
}
