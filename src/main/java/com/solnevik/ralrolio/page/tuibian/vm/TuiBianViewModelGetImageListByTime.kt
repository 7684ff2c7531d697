/*
 * Lists the .jpg files in the solnevik subfolder of imageRootDir and decodes any that are missing
 * into the shared bitmap cache. It then posts the files to imageListLiveData. When day is
 * non-zero, only files whose names carry a date within the last day days are kept.
 */
package com.solnevik.ralrolio.page.tuibian.vm

import android.graphics.BitmapFactory
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal fun TuiBianViewModel.getImageListByTime(day: Int) {
    val dir = File(imageRootDir, "solnevik")

    // If the folder is missing or cannot be listed, listFiles returns null and null is posted.
    val dayFiles = dir.listFiles { file -> file.extension == "jpg" }?.let { files ->
        val filteredList: MutableList<File> = ArrayList()
        for (file in files) {
            // Every jpg is decoded and cached, including files that the date filter drops later.
            if (bitmapCache.get(file.absolutePath) == null) {
                BitmapFactory.decodeFile(file.absolutePath)?.apply {
                    bitmapCache.put(file.absolutePath, this)
                }
            }
            if (day != 0) {
                // 对文件时间进行筛选
                val fileTime = try {
                    // The part of the name before the first dot is parsed as a date. A name
                    // without a date throws, gets 0 and then falls outside the range, so the file
                    // is skipped.
                    SimpleDateFormat(
                        "yyyy-MM-dd", Locale.getDefault()
                    ).parse(file.name.split(".")[0])?.time ?: -1L
                } catch (e: Exception) {
                    0L
                }
                val nowTime = Calendar.getInstance().timeInMillis

                // 筛选 day 天内的文件返回,0是全部

                val timeRangeStart =
                    Calendar.getInstance().apply {
                        add(
                            Calendar.DAY_OF_MONTH,
                            -day
                        )
                    }.timeInMillis + 1
                // The range runs from just after now minus day days up to, but not including, now.
                // A file named with today's date parses to midnight and is therefore kept.
                if (fileTime in timeRangeStart..<nowTime) {
                    filteredList.add(file)
                }
            } else {
                filteredList.add(file)
            }
        }
        filteredList
    }

    // postValue lets this run off the main thread.
    imageListLiveData.postValue(dayFiles)
}
