/*
 * Holds the inflated card binding and the delegate that created it, so binding code can reach its
 * listener.
 */
package com.solnevik.ralrolio.page.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.databinding.ItemCourseBigCoverBinding

class CourseBigCoverViewHolder(
    val adapter: CourseBigCoverAdapter,
    val itemBeautyCourseSingleBinding: ItemCourseBigCoverBinding
) : RecyclerView.ViewHolder(itemBeautyCourseSingleBinding.root)
