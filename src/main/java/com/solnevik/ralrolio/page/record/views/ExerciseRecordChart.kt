/*
 * Shows a horizontal list of CalenderWraper records in a RecyclerView built from an inflated
 * layout. setRecords updates the largest duration, passes the list to the adapter, scrolls to the
 * last item and reports that index through itemClickCallback.
 */
package com.solnevik.ralrolio.page.record.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnevik.ralrolio.databinding.LayoutExerciseRecordChartBinding
import com.solnevik.ralrolio.page.record.CalenderWraper

/**
 * 训练记录
 */
class ExerciseRecordChart(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The layout is inflated without a parent and attached later by addView in init.
     */
    private val binding by lazy {
        LayoutExerciseRecordChartBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }
    private val adapter by lazy { ExerciseRecordAdapter(this) }
    private val layoutManager by lazy {

        LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }
    /**
     * This only grows across calls and is never reset. For durations of 30, 45 and a null Train,
     * it ends at 45.
     */
    var maxDuration = 0

    var lastPosition = 0;

    var itemClickCallback: ((Int) -> Unit)? = null

    init {
        addView(binding.root)
        with(binding) {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    fun setRecords(list: ArrayList<CalenderWraper>?) {
        if (list == null) {
            return
        }
        list.forEach { maxDuration = Math.max(it.trainValue?.duration ?: 0, maxDuration) }
        // For an empty list this is -1, and that value goes to both scrollToPosition and the
        // callback.
        lastPosition = list.size - 1
        adapter.setItems(list)
        layoutManager.scrollToPosition(lastPosition)
        // Only a callback set before setRecords is called.
        itemClickCallback?.invoke(lastPosition)
    }
}
