/*
 * Adapts many callback interfaces with one class: tag and extra carry the two objects each
 * callback needs, and type picks the branch where one interface has several uses. attachCompleter
 * hands a CallbackToFutureAdapter completer to a camera operation, execute runs a storage step for
 * an EventUploader, and the rest cast tag and extra and forward them to a helper or to both
 * objects. The casts happen at call time, so mismatched objects fail with ClassCastException only
 * when the callback fires.
 */
package androidx.camera.camera2.internal

import android.animation.Animator
import android.content.Context
import android.view.Surface
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.ImageProcessor
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.VideoCapture
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.util.Pair
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import codeless.CodelessLauncher
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.mediapipe.framework.Packet
import com.google.mediapipe.framework.PacketListCallback
import com.google.mediapipe.tasks.core.OutputHandler
import com.google.mediapipe.tasks.core.TaskRunner
import com.google.mediapipe.tasks.core.logging.TasksStatsLogger
import fensatix.CrashReporter
import features.AppSettings
import files.Callback
import persistence.SqlEventStore
import scheduling.EventUploader
import sdk.Helpers
import sdk.SdkConfig
import sdk.UserSettings
import sessions.Forwarder
import sessions.SessionInfo
import sync.Step
import tasks.Work
import tasks.Worker
import java.io.File
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

class s0_2(val type: Int, val tag: Any?, val extra: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>,
    Config.OptionMatcher, CancellationSignal.OnCancelListener, Callback, Step, Forwarder, PacketListCallback {

    /**
     * Starts the codeless launcher at most once while CodelessLauncher.started stays true; tag is
     * the fetched AppSettings and may be null, and extra is a String handed to the started task.
     */
    fun recordAppIdOnce() {
        val request = tag as AppSettings?
        val type = extra as String
        if (CrashReporter.isDisabled(CodelessLauncher::class.java)) return
        try {
            var setupEnabled = false
            // 应用设置与用户设置都开启时才启动
            val enableCodeLess = request != null && request.codelessEventsEnabled
            // If UserSettings is disabled or its init throws, setupEnabled stays false and nothing
            // starts.
            if (!CrashReporter.isDisabled(UserSettings::class.java)) {
                try {
                    UserSettings.initializeIfNeeded()
                    setupEnabled = UserSettings.codelessSetting.getValue()
                } catch (e: Throwable) {
                    CrashReporter.handleError(UserSettings::class.java, e)
                }
            }
            if (enableCodeLess && setupEnabled) {
                val launcher = CodelessLauncher
                if (!CrashReporter.isDisabled(launcher)) {
                    try {
                        // started is set before the task is submitted, so later calls return early
                        // even when the submission throws.
                        if (!CodelessLauncher.started) {
                            CodelessLauncher.started = true
                            SdkConfig.getExecutor().execute(com.airbnb.lottie.b0_2(type, 3))
                        }
                    } catch (e: Throwable) {
                        CrashReporter.handleError(launcher, e)
                    }
                }
            }
        } catch (e: Throwable) {
            CrashReporter.handleError(CodelessLauncher::class.java, e)
        }
    }

    /**
     * Each branch gives the completer to the camera object in tag or extra and returns a value the
     * adapter uses to label the future; type 1 has no branch and falls to the else case.
     */
    @Throws(Exception::class)
    override fun attachCompleter(
        completer: CallbackToFutureAdapter.Completer<Any?>
    ): Any? {
        when (type) {
            0 -> {
                val builder = extra as CaptureConfig.Builder
                builder.addCameraCaptureCallback(u0_2(completer))
                return "submitStillCapture"
            }
            2 -> {
                return CameraX.c(tag as CameraX, extra as Context, completer)
            }
            3 -> {
                return SurfaceRequest.g(
                    tag as SurfaceRequest,
                    extra as AtomicReference<*>,
                    completer
                )
            }
            4 -> {
                return InternalImageProcessor.a(
                    tag as InternalImageProcessor, extra as ImageProcessor.Request,
                    completer
                )
            }
            5 -> {
                return ProcessCameraProvider.a(
                    extra as CameraX, tag as ProcessCameraProvider,
                    completer
                )
            }
            6 -> {
                return VideoCapture.f(tag as VideoCapture<*>, extra as SessionConfig.Builder, completer)
            }
            // Only one pending request is kept: a completer stored earlier is cancelled before the
            // new completer and extra replace it, so that earlier caller sees a cancelled future.
            7 -> {
                val captureConfigRequest = tag as androidx.camera.view.h_2
                val futureAndRequest = captureConfigRequest.a
                if (futureAndRequest != null) {
                    val completer2 = futureAndRequest.first as CallbackToFutureAdapter.Completer<*>?
                    Objects.requireNonNull(completer2)
                    completer2!!.setCancelled()
                }
                captureConfigRequest.a = Pair(completer, extra)
                return Helpers.join("PendingValue ", extra)
            }
            else -> {
                // tag is treated as i0_2 and extra as the Surface, which is given to the request
                // in its h field with the direct executor, so the result callback runs on
                // whichever thread delivers the result.
                val view = tag as androidx.camera.view.i0_2
                val surface = extra as Surface
                Logger.d("TextureViewImpl", "Surface set on Preview.")
                val request = view.h
                val executor = CameraXExecutors.directExecutor()
                Objects.requireNonNull(completer)
                request.provideSurface(surface, executor, androidx.camera.view.c0_2(completer, 1))
                return "provideSurface[request=" + view.h + " surface=" + surface + "]"
            }
        }
    }

    /**
     * Sets work and file on the Worker before calling onReady, so the hook can read both; a null
     * onReady is skipped.
     */
    override fun onFileReady(saveFile: File) {
        val worker = tag as Worker
        val work = extra as Work?

        worker.work = work

        worker.file = saveFile
        worker.onReady?.run()
    }

    /**
     * Sends each update to left first and then to right; if left throws, right is not called.
     */
    override fun forward(sessionInfo: SessionInfo) {
        val left = tag as Forwarder
        val right = extra as Forwarder
        left.forward(sessionInfo)
        right.forward(sessionInfo)
    }

    /**
     * Always returns null. Type 13 deletes events by id from the event store; every other type
     * writes each count into the health store.
     */
    @Throws(Exception::class)
    override fun execute(): Any? {
        val uploader = tag as EventUploader
        when (type) {
            13 -> {
                val ids = this.extra as Iterable<*>
                val store = uploader.eventStore as SqlEventStore
                // An empty collection skips the statement, so no DELETE is compiled with an empty
                // id list.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + SqlEventStore.joinIds(ids)
                    store.getDatabase().compileStatement(sql).execute()
                }
            }
            else -> {
                // Keys must be Strings and values Ints; each entry runs in its own health-store
                // transaction with reason INVALID_PAYLOD, e.g. an entry "x" to 3 passes count 3L
                // and name "x" to h2_2.
                val counts = extra as Map<*, *>
                for ((key, value) in counts) {
                    val count = (value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val name = key as String
                    val store = uploader.healthStore as SqlEventStore
                    store.inTransaction(h2_2(count, name, reason))
                }
            }
        }
        return null
    }

    override fun onCancel() {
        DefaultSpecialEffectsController.e(tag as Animator, extra as SpecialEffectsController.Operation)
    }

    override fun onOptionMatched(optionName: Config.Option<*>): Boolean {
        return CaptureRequestOptions.Builder.a(
            tag as CaptureRequestOptions.Builder,
            extra as Config, optionName
        )
    }

    override fun process(packets: List<Packet>) {
        TaskRunner.a(tag as OutputHandler<*, *>, extra as TasksStatsLogger, packets)
    }
}
