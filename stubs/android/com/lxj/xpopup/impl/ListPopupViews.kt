// Stand-in for XPopup's list popups (not served): attach, bottom and center popups that list strings, mark checkedPosition and report the tapped row.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView

/** What the three list popups share: title, rows, checked row and the select listener. */
class StringList {
    var title: CharSequence? = null
    var data: List<String> = emptyList()
    var checkedPosition = -1
    var onSelect: ((position: Int, text: String) -> Unit)? = null

    fun createView(popup: BasePopupView): View {
        val context = popup.context
        val density = context.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        title?.takeIf { it.isNotEmpty() }?.let {
            root.addView(TextView(context).apply {
                text = it
                setTypeface(typeface, Typeface.BOLD)
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
            })
        }
        root.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = data.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                        setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4)
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).apply {
                        text = data[position]
                        gravity = if (checkedPosition == -1) Gravity.CENTER else Gravity.START
                        setTypeface(null, if (position == checkedPosition) Typeface.BOLD else Typeface.NORMAL)
                        setOnClickListener {
                            val p = holder.bindingAdapterPosition
                            if (p == RecyclerView.NO_POSITION) return@setOnClickListener
                            if (checkedPosition != -1) checkedPosition = p
                            onSelect?.invoke(p, data[p])
                            popup.dismiss()
                        }
                    }
                }
            }
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        return root
    }
}

open class AttachListPopupView(context: Context) : AttachPopupView(context) {
    val list = StringList()
    var checkedPosition by list::checkedPosition

    fun setStringData(data: List<String>): AttachListPopupView = apply { list.data = data }
    fun setOnSelectListener(listener: (position: Int, text: String) -> Unit) = apply { list.onSelect = listener }
    override fun createImplView(): View = list.createView(this)
}

open class BottomListPopupView(context: Context) : BottomPopupView(context) {
    val list = StringList()
    var checkedPosition by list::checkedPosition

    fun setStringData(title: CharSequence?, data: List<String>): BottomListPopupView = apply {
        list.title = title
        list.data = data
    }
    fun setOnSelectListener(listener: (position: Int, text: String) -> Unit) = apply { list.onSelect = listener }
    override fun createImplView(): View = list.createView(this)
}

open class CenterListPopupView(context: Context) : CenterPopupView(context) {
    val list = StringList()
    var checkedPosition by list::checkedPosition

    fun setStringData(title: CharSequence?, data: List<String>): CenterListPopupView = apply {
        list.title = title
        list.data = data
    }
    fun setOnSelectListener(listener: (position: Int, text: String) -> Unit) = apply { list.onSelect = listener }
    override fun createImplView(): View = list.createView(this)
}
