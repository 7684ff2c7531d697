/*
 * Holds the views of one VIP banner page: cover image, title text and Lottie shine animation. Each
 * is looked up on first access, cached by the lazy delegate, and asserted non-null, so a missing
 * id throws.
 */
package com.solnevik.ralrolio.page.vip.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.solnevik.ralrolio.R

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val ivCover: ImageView by lazy {
        itemView.findViewById<ImageView>(R.id.item_vip_banner)!!
    }


    val tvText: TextView by lazy {
        itemView.findViewById<TextView>(R.id.tv_title)!!
    }

    val animScan: LottieAnimationView by lazy {
        itemView.findViewById<LottieAnimationView>(R.id.item_vip_banner_shine)!!
    }

}
