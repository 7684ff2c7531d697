package app.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemCourseBigCoverBinding

/** Lesson packages as big covers; a tap hands on the package's id, parts and title. */
class CourseBigCoverAdapter : BaseRecyclerAdapter() {
    var onItemClick: ((Int, List<String>?, String?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MultiItemHolder(this, ItemCourseBigCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
