/*
 * View holder for a banner item; ivCover and tvText are looked up on first access and throw if the
 * layout lacks those ids.
 */
package com.solnevik.ralrolio.page.find.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.R

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val ivCover by lazy {
        itemView.findViewById<ImageView>(R.id.ivCover)!!
    }

    val tvText by lazy {
        itemView.findViewById<TextView>(R.id.tvText)!!
    }
}
