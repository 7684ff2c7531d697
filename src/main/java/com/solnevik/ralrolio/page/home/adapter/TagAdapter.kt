package com.solnevik.ralrolio.page.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.MultiItemHolder
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemHomeCourseTagBinding

/** The plan day's tags (its problems), as strings. */
class TagAdapter : BaseRecyclerAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MultiItemHolder(this, ItemHomeCourseTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
