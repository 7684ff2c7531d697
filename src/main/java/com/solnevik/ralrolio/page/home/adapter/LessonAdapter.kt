package com.solnevik.ralrolio.page.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ItemLessonRecommendedBinding
import com.solnevik.ralrolio.page.main.model.LessonPackage

/** A topic's lesson packages in a grid; a tap hands on the package's id, parts and name. */
class LessonAdapter : ListAdapter<LessonPackage, LessonAdapter.Holder>(SameLesson) {
    var itemViewListener: ((Int, ArrayList<String>, String?) -> Unit)? = null

    class Holder(val binding: ItemLessonRecommendedBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemLessonRecommendedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            tvTitle.text = item.title
            tvDuration.text = HomeHeaderDelegate.formatDuration(item.duration)
            Glide.with(root.context).load(item.cover).centerCrop().into(ivIcon)
            root.onClick(LessonItemClick(this@LessonAdapter, item))
        }
    }

    private object SameLesson : DiffUtil.ItemCallback<LessonPackage>() {
        override fun areItemsTheSame(oldItem: LessonPackage, newItem: LessonPackage) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: LessonPackage, newItem: LessonPackage) =
            oldItem.title == newItem.title && oldItem.cover == newItem.cover && oldItem.duration == newItem.duration
    }
}
