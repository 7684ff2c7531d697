package com.solnevik.ralrolio.page.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import listener.OnItemViewListener
import com.bumptech.glide.Glide
import com.solnevik.ralrolio.databinding.ItemCourseBigCoverBinding
import com.solnevik.ralrolio.page.main.model.LessonPackage

class CourseBigCoverAdapter : com.bumptech.glide.d_2<LessonPackage, CourseBigCoverViewHolder>() {
    var listener: OnItemViewListener? = null
    override fun J(context: Context, parent: ViewGroup): CourseBigCoverViewHolder {
        return CourseBigCoverViewHolder(this, ItemCourseBigCoverBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun I(holder: CourseBigCoverViewHolder, item: LessonPackage) {
        val adapter = holder.adapter
        val binding = holder.itemBeautyCourseSingleBinding
        Glide.with(binding.root.context)
            .load(item.coverTwo)
            .b()
            .into(binding.imageCover)
        binding.tvCourseDes.text = item.title
        // Duration is treated as seconds: 90 shows "01:30".
        binding.tvCourseLast.text = "%02d:%02d".format(item.duration / 60, item.duration % 60)
        binding.root.setOnClickListener {
            // The same lesson is passed as both arguments, with no view.
            adapter.listener?.onViewClick(item, item, null)
        }
    }
}
