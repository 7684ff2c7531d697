package com.solnevik.ralrolio.page.exercise.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.MultiItemHolder
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemExerciseDescBinding

/** The lines of a lesson's main points or explanation, one row each. */
class ExerciseDescAdapter : BaseRecyclerAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MultiItemHolder(this, ItemExerciseDescBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
