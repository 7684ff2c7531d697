package com.solnevik.ralrolio.page.customize.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemCustomizeLessonBinding

/** The lesson packages of a customized plan, numbered by position. */
class CustomizeLessonAdapter : BaseRecyclerAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(this, ItemCustomizeLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
