/*
 * Wraps a load-more row; binding is lateinit and must be assigned right after construction.
 */
package ralrolio.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.databinding.ItemLoadMoreBinding

class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: ItemLoadMoreBinding
}
