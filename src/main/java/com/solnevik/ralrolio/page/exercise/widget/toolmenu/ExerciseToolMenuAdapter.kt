package com.solnevik.ralrolio.page.exercise.widget.toolmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.MultiItemHolder
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemExerciseToolMenuBinding
import listener.OnItemViewListener

/** The items of a tool-menu submenu (colours, music, voices); a tap goes to [itemClickListener]. */
class ExerciseToolMenuAdapter : BaseRecyclerAdapter() {
    var itemClickListener: ((Any?, Int, ExerciseToolMenuModel) -> Unit)? = null

    init {
        listItemClickListener = OnItemViewListener { view, position, item ->
            itemClickListener?.invoke(view, position, item as ExerciseToolMenuModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MultiItemHolder(this, ItemExerciseToolMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
