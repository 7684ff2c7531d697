/*
 * Defines a Runnable that carries five untyped arguments and a task code, so either job can be
 * handed to an executor. Code 0 casts the arguments to camera types and passes them to
 * VideoCapture.g; any other code fetches a JSON field from a URL into a shared holder and then
 * signals a condition.
 */
package androidx.camera.video

import android.util.Log
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Timebase
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.video.impl.VideoCaptureConfig
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import security.InstrumentReport

/**
 * What each slot holds depends on taskType; a slot of the wrong type fails with ClassCastException
 * when run.
 */
class f1_2(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                VideoCapture.g(
                    firstArg as VideoCapture,
                    secondArg as SurfaceEdge,
                    thirdArg as CameraInternal,
                    fourthArg as VideoCaptureConfig,
                    fifthArg as Timebase
                )
            }

            // 任务类型  请求公钥
            else -> {
                var urlObj = firstArg as URL
                var data = secondArg as Ref.ObjectRef<String?>
                var key = thirdArg as String
                val lock = fourthArg as ReentrantLock
                val condition = fifthArg as Condition
                val connection = urlObj.openConnection() as HttpURLConnection
                try {
                    val reader = connection.inputStream
                        .bufferedReader()
                    val response: String = reader.readText()
                    connection.inputStream.close()
                    val json = JSONObject(response)
                    // optString gives an empty string for a missing key, so data keeps its old
                    // value only when reading or parsing throws.
                    val value = json.optString(key)
                    data.element = value
                } catch (e: Exception) {
                    Log.d(InstrumentReport::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    connection.disconnect()
                    // Signals under the lock after data is written, and after a caught failure
                    // too, so one thread waiting on this condition wakes either way.
                    lock.withLock {
                        condition.signal()
                    }
                }
            }
        }
    }
}
