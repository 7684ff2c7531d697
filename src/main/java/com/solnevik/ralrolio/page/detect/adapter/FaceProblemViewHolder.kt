/*
 * Looks up the views of a face problem row once, when the holder is built, so FaceProblemAdapter
 * can fill them on every bind without searching the layout again. The non-null assertions make a
 * missing id fail at creation.
 */
package com.solnevik.ralrolio.page.detect.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.R

class FaceProblemViewHolder (itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val title: TextView = itemView.findViewById<TextView>(R.id.tv_title)!!
    val score: TextView = itemView.findViewById<TextView>(R.id.tv_score)!!
    val description: TextView = itemView.findViewById<TextView>(R.id.tv_description)!!
    val image : ImageView = itemView.findViewById<ImageView>(R.id.iv_image)!!
    val ratingLabel: TextView = itemView.findViewById<TextView>(R.id.tv_rating)!!
    val lessonList: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rv_lesson_list)!!
    val divider: View = itemView.findViewById<View>(R.id.view_divider)!!
    val actionLabel: TextView = itemView.findViewById<TextView>(R.id.tv_action)!!

}
