package app.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemCourseTagBinding

/** A course's tags (its total time first, then its problems), as strings. */
class CourseTagAdapter : BaseRecyclerAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MultiItemHolder(this, ItemCourseTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
