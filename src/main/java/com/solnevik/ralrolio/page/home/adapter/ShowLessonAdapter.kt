package com.solnevik.ralrolio.page.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemCustomizeLessonBinding
import com.solnevik.ralrolio.page.main.model.LessonPackage
import listener.OnItemViewListener

/** A plan's lesson packages, numbered by position. */
class ShowLessonAdapter : BaseRecyclerAdapter() {
    var listener: OnItemViewListener<LessonPackage, LessonPackage, View?>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CustomizeLessonViewHolder(this, ItemCustomizeLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
