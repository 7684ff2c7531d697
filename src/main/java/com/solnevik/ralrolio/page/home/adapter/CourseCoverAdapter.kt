package com.solnevik.ralrolio.page.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.MultiItemHolder
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemCourseBigCoverBinding
import com.solnevik.ralrolio.page.main.model.LessonPackage

/** Lesson packages as covers; a tap hands on the tapped view and its package. */
class CourseCoverAdapter : BaseRecyclerAdapter() {
    var itemViewListener: ((Any?, LessonPackage) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MultiItemHolder(this, ItemCourseBigCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
