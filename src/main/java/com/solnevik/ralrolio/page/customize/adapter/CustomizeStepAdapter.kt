/*
 * Adapter for the customize steps list, where each entry of dataList is a drawable resource id
 * shown as the step icon. Binding picks each step title from LanguageHolder by position and
 * attaches a fresh StepItemClickListener to the row container. The item count comes from dataList
 * alone.
 */
package com.solnevik.ralrolio.page.customize.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.viewholder.StepItemClickListener
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.language.LanguageHolder

class CustomizeStepAdapter(
    private val context: Context,
    private val dataList: List<Int>,
    val onItemClick: (itemPos: Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    private val items = mutableListOf<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_customize_steps, parent, false)
        return CustomizeStepViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CustomizeStepViewHolder.
        val viewHolder = holder as CustomizeStepViewHolder
        val item = dataList[position]

        with(viewHolder) {
            icon.setImageResource(item)
            with(title) {
                // Positions 0 to 5 map to the first through sixth step titles, and any later
                // position sets no text here.
                when (position) {
                    0 -> {
                        text = LanguageHolder.instance.firstStepTitle
                    }

                    1 -> {
                        text = LanguageHolder.instance.secondStepTitle
                    }

                    2 -> {
                        text = LanguageHolder.instance.thirdStepTitle
                    }

                    3 -> {
                        text = LanguageHolder.instance.fourthStepTitle
                    }

                    4 -> {
                        text = LanguageHolder.instance.fifthStepTitle
                    }

                    5 -> {
                        text = LanguageHolder.instance.sixthStepTitle
                    }
                }

            }
            // A new listener is built on every bind, so it carries the current position, holder
            // and adapter.
            container.setOnClickListener(StepItemClickListener(position, this@CustomizeStepAdapter, viewHolder))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
