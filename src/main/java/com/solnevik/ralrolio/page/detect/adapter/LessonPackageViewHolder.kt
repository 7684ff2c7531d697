/*
 * Finds the item container, cover image and title of a lesson package cell once per holder.
 * LessonPackageAdapter binds the cover and title and sets the cover's tap action.
 */
package com.solnevik.ralrolio.page.detect.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.R

class LessonPackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val layout = itemView.findViewById<ConstraintLayout>(R.id.cly_item)!!
    val cover = itemView.findViewById<ImageView>(R.id.iv_cover)!!
    val title = itemView.findViewById<TextView>(R.id.tv_title)!!
}
