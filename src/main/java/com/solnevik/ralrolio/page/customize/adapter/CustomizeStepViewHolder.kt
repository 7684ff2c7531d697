/*
 * Holds the icon, title and container views of one steps-list row, looked up once when the holder
 * is built.
 */
package com.solnevik.ralrolio.page.customize.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.R

class CustomizeStepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each !! makes a layout that lacks one of these ids fail when the holder is constructed.
     */
    val icon: ImageView = itemView.findViewById<ImageView>(R.id.step_icon)!!
    val title: TextView = itemView.findViewById<TextView>(R.id.step_title)!!
    val container: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.step_container)!!
}
