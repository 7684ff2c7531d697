package com.solnevik.ralrolio.page.record.views

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.utils.ext.dp
import com.solnevik.ralrolio.databinding.ItemExerciseRecordChartBinding
import com.solnevik.ralrolio.page.record.CalenderWraper

/**
 * One bar per day: its height is the day's duration against the chart's maxDuration; the selected
 * day (the chart's lastPosition) shows its focus mark.
 */
class ExerciseRecordAdapter(private val chart: ExerciseRecordChart) : RecyclerView.Adapter<ExerciseRecordAdapter.Holder>() {

    class Holder(val binding: ItemExerciseRecordChartBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<CalenderWraper>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: ArrayList<CalenderWraper>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemExerciseRecordChartBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            root.layoutParams = RecyclerView.LayoutParams(40.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val duration = item.trainValue?.duration ?: 0
        with(holder.binding) {
            tvDate.text = item.timeKey
            tvTime.text = if (duration > 0) String.format("%02d:%02d", duration / 60, duration % 60) else ""
            columnar.layoutParams = columnar.layoutParams.apply {
                height = if (chart.maxDuration > 0) 120.dp * duration / chart.maxDuration else 0
            }
            llFocus.isVisible = position == chart.lastPosition
            root.setOnClickListener {
                val old = chart.lastPosition
                chart.lastPosition = holder.bindingAdapterPosition
                notifyItemChanged(old)
                notifyItemChanged(chart.lastPosition)
                chart.itemClickCallback?.invoke(chart.lastPosition)
            }
        }
    }
}
