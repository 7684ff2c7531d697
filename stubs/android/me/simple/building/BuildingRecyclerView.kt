// Stand-in for BuildingRecyclerView (not served): a RecyclerView whose rows are registered one by one (layout, type key, binder) and then built into its adapter.
package me.simple.building

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * register() queues a row; build() turns the queued rows, in order, into the list (a new build
 * replaces the old rows); notifyItemChangeByType() rebinds every row with that type key.
 */
open class BuildingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val pending = mutableListOf<ItemBuilder>()
    private var rows: List<ItemBuilder> = emptyList()

    fun register(@LayoutRes layoutId: Int): ItemBuilder = ItemBuilder(layoutId).also { pending += it }

    fun build() {
        rows = pending.toList()
        pending.clear()
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        adapter = BuildingAdapter()
    }

    fun notifyItemChangeByType(type: String) {
        val adapter = adapter ?: return
        rows.forEachIndexed { index, row -> if (row.type == type) adapter.notifyItemChanged(index) }
    }

    class ItemBuilder(val layoutId: Int) {
        /** Key for notifyItemChangeByType; several rows may share one. */
        var type: String = ""
        var onBind: ((holder: BuildingViewHolder) -> Unit)? = null
        var onItemClick: ((holder: BuildingViewHolder) -> Unit)? = null
    }

    class BuildingViewHolder(itemView: View) : ViewHolder(itemView) {
        private val views = SparseArray<View?>()

        fun <T : View> getView(id: Int): T? {
            @Suppress("UNCHECKED_CAST")
            return (views.get(id) ?: itemView.findViewById<View>(id)?.also { views.put(id, it) }) as T?
        }

        fun setText(id: Int, text: CharSequence?) {
            getView<TextView>(id)?.text = text
        }
    }

    private inner class BuildingAdapter : Adapter<BuildingViewHolder>() {
        override fun getItemCount() = rows.size

        /** Each row is its own view type, so a row's views are never reused for another row. */
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingViewHolder {
            val row = rows[viewType]
            val holder = BuildingViewHolder(LayoutInflater.from(parent.context).inflate(row.layoutId, parent, false))
            row.onItemClick?.let { click -> holder.itemView.setOnClickListener { click(holder) } }
            return holder
        }

        override fun onBindViewHolder(holder: BuildingViewHolder, position: Int) {
            rows[position].onBind?.invoke(holder)
        }
    }
}
