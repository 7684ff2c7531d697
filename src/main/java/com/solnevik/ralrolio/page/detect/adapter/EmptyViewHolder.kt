/*
 * Holds the hint text view of the empty-view row layout, looked up once when the holder is built.
 */
package com.solnevik.ralrolio.page.detect.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.R

class EmptyViewHolder (itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    val  emptyText: TextView = itemView.findViewById<TextView>(R.id.tv_empty)!!

}
