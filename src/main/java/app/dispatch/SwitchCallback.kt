/*
 * Each incoming callback is routed to one action on `target`, which is cast to the class that
 * action needs. The cast throws ClassCastException if the object was built with a target of
 * another class. `then`, `execute` and `onTouchExplorationStateChanged` choose their action from
 * `type`. `analyze` always takes its else branch, and every other method ignores `type`. Nothing
 * is stored besides the two constructor values, so one instance can be reused for repeated calls.
 */
package app.dispatch

import android.app.Activity
import android.text.InputType
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.ImageProxy
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.google.firebase.sessions.p_2
import com.google.firebase.sessions.q_2
import com.solnevik.ralrolio.page.exercise.ExerciseMainActivity
import com.solnevik.ralrolio.page.login.FirebaseAuthActivity
import signin.InstrumentReport
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import n3.k_2

// One callback object for several listener interfaces; type selects the behaviour where a method has more than one.
class SwitchCallback(val target: Any, val type: Int) : o3.a, AccessibilityViewCommand, AccessibilityManagerCompat.TouchExplorationStateChangeListener, x5.a, com.google.android.gms.tasks.Continuation<Any?, Any?>, f3.c_2, androidx.camera.core.ImageAnalysis.Analyzer, ActivityResultCallback<Any?> {

    override fun analyze(image: ImageProxy) {
        when (type) {
            // Type 14 (ObtainFacePhotoActivity) is FaceFrameAnalyzer now. Any other type assumes
            // ExerciseMainActivity, and a different target throws ClassCastException.
            else -> {
                val view = (target as ExerciseMainActivity)
                // The ImageProxy is passed on as it is; this method never closes it, so the frame
                // is still open when faceLandmarkerHelper receives it.
                view.faceLandmarkerHelper.analyze(image)
            }

        }

    }

    /**
     * The argument must be a p_2. The string that q_2.a.d returns for it is logged at debug level
     * and then returned as its UTF-8 bytes, not as a String.
     */
    override fun apply(p2: Any?): Any {
        val it = (p2 as p_2)
        val json = q_2.a.d(it)
        Log.d("EventGDTLogger", "Session Event: $json")
        return json.toByteArray(Charsets.UTF_8)
    }

    override fun d(event: x5.c_2) {
        val delegate = (target as g5.b)
        // The debug message is written only when the FirebaseCrashlytics tag is loggable at DEBUG.
        // The event's value is stored in delegate.b in either case.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val forNativeCrashlytics: g5.a? =
            event.get() as g5.a
        delegate.b.set(forNativeCrashlytics)
    }

    override fun execute(): Any? {
        when (type) {
            0 -> {
                val view = (target as k_2)
                val logSource = k3.a.e
                val cnt = cn.thinkingdata.analytics.i_2(2)
                val map: MutableMap<Long, String> = HashMap()

                val db = view.a()
                // The read and k_2.F run inside one transaction. setTransactionSuccessful is
                // reached only if neither throws. endTransaction runs in finally, so the
                // transaction is closed even when the query or F fails, and the exception still
                // propagates.
                db.beginTransaction()
                val result: k3.a
                try {
                    val cursor = db.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf<String>()
                    )
                    // The cursor, together with a g_2 built from the view, 8, the empty map and
                    // cnt, goes to k_2.F. Its result must be a k3.a or the cast throws.
                    result = k_2.F(
                        cursor,
                        androidx.camera.core.processing.g_2(view, 8, map, cnt)
                    ) as k3.a
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return result
            }

            else -> {
                // For every type except 0, the result of c.c(b2.k_2(11)) is iterated as i3.q_2
                // items. Each item goes to delegate.c.a with 1 and false, and null is returned.
                val delegate = (target as m3.i_2)
                val c = delegate.b as k_2
                val eventArr = c.c(b2.k_2(11)) as Iterable<i3.q_2>
                eventArr.forEach {
                    (delegate.c as m3.c_2).a(it, 1, false)
                }
                return null
            }
        }
    }

    override fun onActivityResult(p1: Any?) {
        val view: Activity = target as FirebaseAuthActivity
        val it = (p1 as ActivityResult)
        val task =
            GoogleSignIn.getSignedInAccountFromIntent(it.data)

        // getResult throws when the sign-in task failed. In that case the catch branch passes null
        // to the callback instead of an account. Both branches clear InstrumentReport.callback
        // after calling it, so each callback is used for one result only.
        try {
            val result = task.getResult()
            InstrumentReport.callback?.invoke(result)
            InstrumentReport.callback = null
        } catch (e: Exception) {
            InstrumentReport.callback?.invoke(null)
            InstrumentReport.callback = null
            e.printStackTrace()
        } finally {
            // The activity finishes after both success and failure.
            view.finish()
        }
    }

    override fun onTouchExplorationStateChanged(p1: Boolean) {
        when (type) {
            7 -> {
                (target as SearchBar)
                val isTouchExplorationEnabled = p1
                // SearchBar is focusable in touch mode only while touch exploration is on.
                target.setFocusableInTouchMode(isTouchExplorationEnabled)
            }

            else -> {
                (target as com.google.android.material.textfield.i_2)
                val editText = target.h
                // This only acts when target.h is set and has input type TYPE_NULL. target.d is
                // then hidden from accessibility while touch exploration is on and exposed while
                // it is off.
                if (editText != null && editText.getInputType() == InputType.TYPE_NULL) {
                    ViewCompat.setImportantForAccessibility(
                        target.d,
                        if (p1) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                    )
                }
            }
        }
    }

    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        // The view and arguments are ignored. The command's outcome is whatever a() on the drag
        // handle returns.
        return (target as BottomSheetDragHandleView).a()
    }

    override fun then(task: Task<Any?>): Any? {
        when (type) {
            10 -> {
                var sent = false
                // sent becomes true on any successful task, even when the report file cannot be
                // deleted; that failure is only logged. A failed task is logged with its
                // exception, and false is returned.
                if (task.isSuccessful()) {
                    val reportWithMetadata = task.getResult() as com.google.firebase.crashlytics.internal.common.a
                    g5.c_2.a
                        .b("Crashlytics report successfully enqueued to DataTransport: " + reportWithMetadata.b)
                    val reportFile = reportWithMetadata.c
                    if (reportFile.delete()) {
                        g5.c_2.a
                            .b("Deleted report file: " + reportFile.path)
                    } else {
                        g5.c_2.a
                            .d("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    sent = true
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.getException()
                    )
                }
                return sent
            }

            else -> {
                (target as CountDownLatch)
                // For every type other than 10, the latch is counted down whether the task
                // succeeded or not. This releases a thread that waits on it, and null is returned.
                target.countDown()
                return null
            }
        }
    }

}
