package com.solnevik.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.utils.ext.onClick
import listener.OnItemViewListener
import java.io.Serializable

/**
 * RecyclerView 适配器基类，支持线程安全的数据操作。
 */
abstract class BaseRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 列表项点击监听。
     */
    var listItemClickListener: OnItemViewListener<View, Int, Any>? = null

    /**
     * 用于线程同步的锁对象。
     */
    private val lock = Any()

    /**
     * 数据容器列表，存储实际的数据对象。
     */
    private val dataList = mutableListOf<Any>()

    /** The items, for holders to read theirs by position. */
    val items: List<Any> get() = dataList

    /**
     * 数据观察者，用于监听数据变化并处理相应的 UI 更新。
     */
    private val dataObserver = RecyclerAdapterObserver(this)

    /**
     * 添加单个数据项到列表末尾。
     * @param item 数据项。
     */
    fun addItem(item: Serializable?) {
        // Null items are ignored, so no insert notification is sent for them.
        if (item == null) return

        synchronized(lock) {
            dataList.add(item)
        }
        // Notifications run outside the lock, so they must be called from the main thread.
        notifyItemInserted(itemCount - 1)
    }

    /**
     * 添加多个数据项到列表末尾。
     * @param items 数据项集合。
     */
    fun addItems(items: List<Any>?) {
        if (items.isNullOrEmpty()) return

        synchronized(lock) {
            dataList.addAll(items)
        }
        // The range starts at the old size, e.g. 3 existing plus 2 new gives start 3, count 2.
        notifyItemRangeInserted(itemCount - items.size, items.size)
    }

    /**
     * 清空数据列表。
     */
    fun clearItems() {
        synchronized(lock) {
            dataList.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * 重置数据列表。
     * @param items 数据项集合。
     */
    fun setItems(items: List<Any>?) {
        // Clearing on empty input skips the lock, unlike the other mutations.
        if (items.isNullOrEmpty()) {
            dataList.clear()
            notifyDataSetChanged()
            return
        }

        synchronized(lock) {
            dataList.clear()
            dataList.addAll(items)
        }
        notifyDataSetChanged()
    }

    /**
     * 获取数据项总数。
     * @return 数据项总数。
     */
    override fun getItemCount(): Int {
        // The size is read without the lock.
        return dataList.size
    }

    /**
     * 当适配器附加到 RecyclerView 时调用。
     * @param recyclerView RecyclerView 实例。
     */
    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        registerAdapterDataObserver(dataObserver) // 注册数据观察者。
    }

    /**
     * 绑定 ViewHolder 的数据。
     * @param holder  ViewHolder 对象。
     * @param position 数据项在列表中的位置。
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        listItemClickListener?.let {
            // The click handler reads dataList at the bound position, so it relies on rebinding
            // after items move.
            holder.itemView.onClick {
                // 触发点击事件
                listItemClickListener?.invoke(holder.itemView, position, dataList[position])
            }
        }
        // Holders that are not BaseViewHolder get no data binding.
        when (holder) {
            is BaseViewHolder -> {
                holder.bindData(position) // 绑定数据到 ViewHolder。
            }
        }
    }

    /**
     * 当适配器从 RecyclerView 分离时调用。
     * @param recyclerView RecyclerView 实例。
     */
    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        unregisterAdapterDataObserver(dataObserver) // 取消注册数据观察者。
    }
}
