/*
 * Rebuilds the view model's calendar data by putting one CalenderWraper per date from
 * buildLast30Days into dateKeys and the non-empty userTrainImage values of matching records into
 * dayGroups. Both lists are cleared first, so a rebuild replaces rather than appends, and dateKeys
 * is then posted through groupedTrainData.
 */
package com.solnevik.ralrolio.page.record.vm

import com.solnevik.ralrolio.page.check.CourseLauncher
import com.solnevik.ralrolio.page.coursestatistics.model.Train
import com.solnevik.ralrolio.page.record.CalenderWraper

/**
 * 将练习记录按日期转换为日历格子数据。
 */
internal class DayGroupBuilder(
    private val viewModel: RecordViewModel,
    private val trainList: List<Train>?
) {

    fun build() {
        if (viewModel.dateKeys.size > 0) viewModel.dateKeys.clear()
        if (viewModel.dayGroups.size > 0) viewModel.dayGroups.clear()

        // With no records every date is explicitly marked empty, while the other branch leaves
        // isEmpty at the CalenderWraper default.
        if (trainList == null || trainList.isEmpty()) {
            viewModel.buildLast30Days().forEach {
                val timeKey = CourseLauncher.formatTimeKey(it)
                val dateKey = CalenderWraper().apply {
                    this.timeKey = timeKey
                    trainValue = null
                    isEmpty = true
                }
                viewModel.dateKeys.add(dateKey)
            }
        } else {
            // 为每个日期构建格子，取该日期最后一条练习记录，无练习的日期 trainValue 为空
            val last30Days = viewModel.buildLast30Days()
            last30Days.forEach { date ->
                val key = CourseLauncher.formatTimeKey(date)
                var train: Train? = null
                // Every record is scanned for each date, so if records A then B share a date, both
                // images are appended in that order and the cell keeps B.
                trainList.forEach {
                    if (date == it.date) {
                        if (it.userTrainImage.isNotEmpty()) {
                            viewModel.dayGroups.add(it.userTrainImage)
                        }
                        train = it
                    }
                }
                val wrapper = CalenderWraper().apply {
                    this.timeKey = key
                    this.trainValue = train
                }
                viewModel.dateKeys.add(wrapper)
            }
        }
        // Both branches reach this post, so observers receive a list even when there are no
        // records.
        viewModel.groupedTrainData.postValue(viewModel.dateKeys)
    }
}
