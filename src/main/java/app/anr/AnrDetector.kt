/*
 * Checks whether the system lists this process as not responding and, if so, saves an ANR report
 * holding the main thread's stack as a JSON array of frame strings. A report is skipped when its
 * stack equals the last one saved or StackFilter rejects the thread. Any Throwable shields the
 * class through CrashReporter.
 */
package app.anr

import report.InstrumentReport
import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.camera.camera2.internal.h_2
import fensatix.CrashReporter
import org.json.JSONArray
import instrument.StackFilter
import java.util.concurrent.Executors

object AnrDetector {
    // 缓存应用程序（进程）上的UID
    val uid = Process.myUid()

    val scheduler = Executors.newSingleThreadScheduledExecutor()

    var lastStack = ""
    val stackCache = h_2(20)

    /**
     * 判定是否anr异常
     */
    fun checkAnr(manager: ActivityManager) {
        // Returns at once while CrashReporter marks this class shielded; the catch below sets that
        // mark on any failure.
        if (CrashReporter.isShielded(this.javaClass)) return
        try {
            val crashInfos = manager.processesInErrorState ?: return
            for (crashInfo in crashInfos) {
                // 判断是否是本进程的无响应状态
                if (crashInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && crashInfo.uid == uid) {
                    val thread = Looper.getMainLooper().thread
                    val jsonArray = JSONArray()
                    for (element in thread.stackTrace) {
                        jsonArray.put(element.toString())
                    }
                    val stack = jsonArray.toString()
                    // lastStack keeps only the latest saved stack, so stacks A, B, A in turn save
                    // three reports; only back-to-back repeats are dropped.
                    if (stack != lastStack && StackFilter.isRelevantThread(thread)) {
                        // 相同堆栈只上报一次
                        lastStack = stack
                        InstrumentReport.forAnr(crashInfo.shortMsg, stack).save()
                    }
                }
            }
        } catch (t: Throwable) {
            CrashReporter.shield(this.javaClass, t)
        }
    }
}
