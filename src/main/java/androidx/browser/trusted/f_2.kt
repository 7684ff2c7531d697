package androidx.browser.trusted

import android.util.Size
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.OptionsBundle
import androidx.core.text.util.LinkifyCompat
import cache.CacheEntry
import crash.CrashReporter
import filestore.FileConstants
import linkify.LinkMatch
import model.Named
import model.NamedString
import records.RecordEntry
import tracking.TrackingState
import java.io.File
import kotlin.math.sign

/** 按 [kind] 选择比较规则的通用比较器。 */
class f_2(
    val kind: Int,
) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        when (kind) {
            0 -> {
                val leftBytes = first as ByteArray?
                val rightBytes = second as ByteArray?
                if (leftBytes === rightBytes) {
                    return 0
                }
                if (leftBytes == null) {
                    return -1
                }
                if (rightBytes == null) {
                    return 1
                }
                var index = 0
                while (index < minOf(leftBytes.size, rightBytes.size)) {
                    val leftValue = leftBytes[index]
                    val rightValue = rightBytes[index]
                    if (leftValue != rightValue) {
                        return leftValue - rightValue
                    }
                    index += 1
                }
                return leftBytes.size - rightBytes.size
            }
            1 -> {
                val leftSize = first as Size
                val rightSize = second as Size
                val leftArea = leftSize.getWidth().toLong() * leftSize.getHeight().toLong()
                val rightArea = rightSize.getWidth().toLong() * rightSize.getHeight().toLong()
                return (leftArea - rightArea).sign
            }
            2 -> {
                return OptionsBundle.a(first as Config.Option<*>, second as Config.Option<*>)
            }
            3 -> {
                val leftBytes = first as ByteArray
                val rightBytes = second as ByteArray
                if (leftBytes.size != rightBytes.size) {
                    return leftBytes.size - rightBytes.size
                }
                var index = 0
                while (index < leftBytes.size) {
                    val leftValue = leftBytes[index]
                    val rightValue = rightBytes[index]
                    if (leftValue != rightValue) {
                        return leftValue - rightValue
                    }
                    index += 1
                }
                return 0
            }
            4 -> {
                return LinkifyCompat.a(first as LinkMatch, second as LinkMatch)
            }
            5 -> {
                val firstEntry = first as CacheEntry
                val secondEntry = second as CacheEntry
                return if (CrashReporter.isCrashing(TrackingState::class.java)) {
                    0
                } else {
                    try {
                        val lastAccessTime = firstEntry.timestamp
                        if (lastAccessTime == null) {
                            -1
                        } else {
                            secondEntry.timestamp?.compareTo(lastAccessTime) ?: 1
                        }
                    } catch (throwable: Throwable) {
                        CrashReporter.handleThrowable(TrackingState::class.java, throwable)
                        0
                    }
                }
            }
            6 -> {
                val firstEntry = first as CacheEntry
                val secondEntry = second as CacheEntry
                val lastAccessTime = firstEntry.timestamp ?: return -1
                return secondEntry.timestamp?.compareTo(lastAccessTime) ?: 1
            }
            7 -> {
                val firstEntry = first as RecordEntry
                val secondEntry = second as RecordEntry
                val timestamp = firstEntry.timestamp ?: return -1
                return secondEntry.timestamp?.compareTo(timestamp) ?: 1
            }
            8 -> {
                val firstFile = first as File
                val secondFile = second as File
                return secondFile.lastModified().compareTo(firstFile.lastModified())
            }
            9 -> {
                val firstEntry = first as Named
                val secondEntry = second as Named
                return (firstEntry as NamedString).value.compareTo((secondEntry as NamedString).value)
            }
            10 -> {
                val firstFile = first as File
                val secondFile = second as File
                return secondFile.name.compareTo(firstFile.name)
            }
            else -> {
                val firstFile = first as File
                val secondFile = second as File
                return firstFile.name.substring(0, FileConstants.namePrefixLength).compareTo(
                    secondFile.name.substring(0, FileConstants.namePrefixLength),
                )
            }
        }
    }
}
