/*
 * Keeps the course-card binding together with the delegate that created it, so click handlers can
 * reach that delegate's current listener.
 */
package com.solnevik.ralrolio.page.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.databinding.ItemBeautycourseSingleBinding

class CourseSingleViewHolder(val delegate: CourseSingleDelegate,val binding : ItemBeautycourseSingleBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
