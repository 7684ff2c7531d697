package com.solnevik.ralrolio.page.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemHomePlaceBinding

/** The face-part chips (PlaceEntity). */
class PlaceAdapter : BaseRecyclerAdapter() {
    var itemListener: ((Any?, Int) -> Unit)? = null

    /** The face part a chip stands for (see PlaceItemClick). */
    var onItemSelected: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlaceViewHolder(this, ItemHomePlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
