package com.solnevik.ralrolio.page.home.adapter

import com.solnevik.core.utils.ext.dp
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import listener.OnItemViewListener
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.bumptech.glide.load.resource.bitmap.y
import com.bumptech.glide.request.RequestOptions
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemBeautycourseSingleBinding
import com.solnevik.ralrolio.page.main.model.LessonPackage

class CourseSingleDelegate : d_2<CourseSingleViewHolder>(){
    var listener: OnItemViewListener? = null
    override fun J(context: Context, parent: ViewGroup): CourseSingleViewHolder {
        return CourseSingleViewHolder(this,ItemBeautycourseSingleBinding.inflate(LayoutInflater.from(context),parent,false))
    }
    /**
     * Casts without a check, so any non-LessonPackage item throws ClassCastException.
     */
    override fun I(holder: CourseSingleViewHolder, item: Any) {
        item as LessonPackage

        holder.binding .apply {
            tvTitleDes.setText(item.explain)
            tvCourseTitle.setText(item.title)
            Glide.with(root.context).m(item.cover)
                .a(RequestOptions.y(y(19.dp)))
                .b()
                .k(R.mipmap.ic_default_rect)
                .C(imageCover)

            // Reads the listener at click time, so setting it after binding still works.
            root.setOnClickListener {
                holder.delegate.listener?.onItemViewClick(item,it)
            }
        }
    }
}
