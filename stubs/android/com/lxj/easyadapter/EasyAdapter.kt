// Stand-in for EasyAdapter (not served, ships with XPopup): a RecyclerView adapter built from item delegates, one layout per delegate.
package com.lxj.easyadapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row's views, looked up by id. */
open class ViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
    private val views = SparseArray<View?>()

    fun <T : View> getViewOrNull(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return (views.get(id) ?: convertView.findViewById<View>(id)?.also { views.put(id, it) }) as T?
    }

    fun <T : View> getView(id: Int): T =
        getViewOrNull(id) ?: throw IllegalArgumentException("no view with id $id in this row")

    fun setText(id: Int, text: CharSequence?): ViewHolder = apply { getView<TextView>(id).text = text }
}

/** One kind of row: its layout, which items it takes, and how it binds them. */
interface ItemDelegate<T> {
    val layoutId: Int
    fun isThisType(item: T, position: Int): Boolean
    fun bind(holder: ViewHolder, item: T, position: Int)
}

/** Picks a delegate for each item; delegates are tried in the order they were added. */
open class MultiItemTypeAdapter<T>(var data: List<T>) : RecyclerView.Adapter<ViewHolder>() {
    private val delegates = mutableListOf<ItemDelegate<T>>()
    private var onItemClick: ((view: View, holder: RecyclerView.ViewHolder, position: Int) -> Unit)? = null

    fun addItemDelegate(delegate: ItemDelegate<T>): MultiItemTypeAdapter<T> = apply { delegates += delegate }

    fun setOnItemClickListener(listener: (view: View, holder: RecyclerView.ViewHolder, position: Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int =
        delegates.indexOfFirst { it.isThisType(data[position], position) }
            .also { check(it >= 0) { "no item delegate for position $position" } }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(delegates[viewType].layoutId, parent, false)
        return ViewHolder(view).also { holder ->
            view.setOnClickListener { v ->
                val p = holder.bindingAdapterPosition
                if (p != RecyclerView.NO_POSITION) onItemClick?.invoke(v, holder, p)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        delegates[holder.itemViewType].bind(holder, data[position], position)
    }
}

/** Every item uses one layout and [bind]. */
abstract class EasyAdapter<T>(data: List<T>, val layoutId: Int) : MultiItemTypeAdapter<T>(data) {
    init {
        addItemDelegate(object : ItemDelegate<T> {
            override val layoutId get() = this@EasyAdapter.layoutId
            override fun isThisType(item: T, position: Int) = true
            override fun bind(holder: ViewHolder, item: T, position: Int) = this@EasyAdapter.bind(holder, item, position)
        })
    }

    protected abstract fun bind(holder: ViewHolder, t: T, position: Int)
}
