/*
 * Holds the header row binding and the adapter whose partKey it reads.
 */
package ralrolio.adapter

import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.databinding.ItemHeadBinding

class HeadViewHolder(val adapter: PartAdapter, val binding: ItemHeadBinding) : RecyclerView.ViewHolder(binding.root)
