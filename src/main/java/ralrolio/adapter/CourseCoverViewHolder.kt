/*
 * Holds the binding for a large course-cover row; TYPE_COVER is the view type PartAdapter inflates
 * it for.
 */
package ralrolio.adapter

import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.databinding.ItemCourseBigCoverBinding

class CourseCoverViewHolder(val adapter: PartAdapter, val binding: ItemCourseBigCoverBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val  TYPE_COVER = 0
    }
}
