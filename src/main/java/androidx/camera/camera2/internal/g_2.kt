package androidx.camera.camera2.internal

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.os.Bundle
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.camera.camera2.internal.compat.ApiCompat
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProcessor
import androidx.camera.core.Logger
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.location.GnssStatusCompat
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.`DefaultSpecialEffectsController$startAnimations$3`
import androidx.fragment.app.FragmentTransitionImpl
import androidx.fragment.app.SpecialEffectsController
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFi1lSDK
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.solnevik.ralrolio.page.web.WebPlaceholders
import com.solnevik.ralrolio.page.web.WebViewJsBridge
import encoding.Base64Encoder
import support.Checks
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/** 按 [kind] 分派执行的 Runnable，参数依次为 [receiver]、[first]、[second]。 */
class g_2 : Runnable {
    val kind: Int
    val receiver: Any?
    val first: Any?
    val second: Any?

    constructor(
        receiver: Any?,
        kind: Int,
        first: Any?,
        second: Any?,
    ) {
        this.kind = kind
        this.receiver = receiver
        this.first = first
        this.second = second
    }

    constructor(
        callback: Any?,
        state: Any?,
        executor: Executor,
        kind: Int,
    ) {
        this.kind = kind
        receiver = callback
        second = state
        first = executor
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val controlImpl = receiver as Camera2CameraControlImpl
                val executor = first as Executor
                val callback = second as CameraCaptureCallback
                Camera2CameraControlImpl.i(controlImpl, executor, callback)
            }
            1 -> {
                val stateCallback = receiver as androidx.camera.camera2.internal.compat.g_2
                ApiCompat.Api23Impl.onSurfacePrepared(stateCallback.a, first as CameraCaptureSession, second as Surface)
            }
            2 -> {

                val imageCapture: ImageCapture = receiver as ImageCapture
                val executor: Executor = first as Executor
                val callback: ImageCapture.OnImageCapturedCallback = second as ImageCapture.OnImageCapturedCallback
                ImageCapture.c(imageCapture, executor, callback)
            }
            3 -> {

                val preview: Preview = receiver as Preview
                val edge: SurfaceEdge = first as SurfaceEdge
                val cameraInternal: CameraInternal = second as CameraInternal
                Preview.c(preview, edge, cameraInternal)
            }
            4 -> {

                val observable: LiveDataObservable = receiver as LiveDataObservable
                val listener: androidx.camera.core.impl.a0_2 = first as androidx.camera.core.impl.a0_2
                val liveData: androidx.camera.core.impl.a0_2 = second as androidx.camera.core.impl.a0_2
                LiveDataObservable.d(observable, listener, liveData)
            }
            5 -> {

                val processor: DefaultSurfaceProcessor = receiver as DefaultSurfaceProcessor
                val task: Runnable = first as Runnable
                val paused: Runnable = second as Runnable
                DefaultSurfaceProcessor.l(processor, task, paused)
            }
            6 -> {

                val internalImageProcessor: InternalImageProcessor = receiver as InternalImageProcessor
                val request: ImageProcessor.Request = first as ImageProcessor.Request
                val completer: CallbackToFutureAdapter.Completer<ImageProcessor.Response> = second as CallbackToFutureAdapter.Completer<ImageProcessor.Response>
                InternalImageProcessor.b(internalImageProcessor, request, completer)
            }
            7 -> {

                val processorNode: SurfaceProcessorNode = receiver as SurfaceProcessorNode
                val edge: SurfaceEdge = first as SurfaceEdge
                val surfaceNodeOutput: Map.Entry<Any, SurfaceOutput?> = second as Map.Entry<Any, SurfaceOutput?>
                SurfaceProcessorNode.a(processorNode, edge, surfaceNodeOutput)
            }
            8 -> {

                val isCropActive: AtomicBoolean = receiver as AtomicBoolean
                val builder: SessionConfig.Builder = first as SessionConfig.Builder
                val captureCallback: CameraCaptureCallback = second as CameraCaptureCallback
                VideoCapture.e(isCropActive, builder, captureCallback)
            }
            9 -> {

                val audioSource: AudioSource = receiver as AudioSource
                val audioSourceExecutor: Executor = first as Executor
                val dataCallback: AudioSource.AudioSourceCallback = second as AudioSource.AudioSourceCallback
                AudioSource.b(audioSource, audioSourceExecutor, dataCallback)
            }
            10 -> {

                val audioSource: BufferedAudioStream = receiver as BufferedAudioStream
                val audioSourceExecutor: AudioStream.AudioStreamCallback = second as AudioStream.AudioStreamCallback
                BufferedAudioStream.e(audioSource, audioSourceExecutor, first as Executor)
            }
            11 -> {

                val encoderImpl: EncoderImpl = receiver as EncoderImpl
                val encoderExecutor: List<CallbackToFutureAdapter.Completer<Void?>> = first as List<CallbackToFutureAdapter.Completer<Void?>>
                val error: Runnable = second as Runnable
                EncoderImpl.d(encoderImpl, encoderExecutor, error)
            }
            12 -> {

                val provider = receiver as androidx.camera.video.internal.encoder.r_2
                val newListener: Observable.Observer<BufferProvider.State> = second as Observable.Observer<BufferProvider.State>
                val executor: Executor = first as Executor
                provider.a.put(Preconditions.checkNotNull(newListener), Preconditions.checkNotNull(executor))
                val finalValue: BufferProvider.State? = provider.b
                executor.execute(androidx.camera.core.impl.utils.n_2(21, newListener, finalValue))
            }
            13 -> {

                val encoder = receiver as androidx.camera.video.internal.encoder.u_2
                val executor: Executor = first as Executor
                val callback: EncoderCallback = second as EncoderCallback
                androidx.camera.video.internal.encoder.u_2.a(encoder, executor, callback)
            }
            14 -> {

                val impl = receiver as androidx.camera.view.e0_2
                val request: SurfaceRequest = first as SurfaceRequest
                val residualRequest = second as androidx.camera.core.processing.g_2
                val surfaceCallback = impl.f
                surfaceCallback.a()
                if (surfaceCallback.g) {
                    surfaceCallback.g = false
                    request.invalidate()
                } else {
                    surfaceCallback.b = request
                    surfaceCallback.d = residualRequest
                    val resolution: Size = request.resolution
                    surfaceCallback.a = resolution
                    surfaceCallback.f = false
                    if (!surfaceCallback.b()) {
                        Logger.d("SurfaceViewImpl", "Wait for new Surface creation.")
                        surfaceCallback.h.e.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }
            15 -> {

                val listener = receiver as androidx.core.location.v_2
                val callback: Executor = first as Executor
                val cachedEvent: GnssMeasurementsEvent = second as GnssMeasurementsEvent
                if (listener.b === callback) {
                    listener.a.onGnssMeasurementsReceived(cachedEvent)
                }
            }
            16 -> {
                Checks.checkNotNull(receiver)
                throw NullPointerException()
            }
            17 -> {

                val listener = receiver as androidx.core.location.d0_2
                val callback: Executor = first as Executor
                val status: GnssStatus = second as GnssStatus
                if (listener.b === callback) {
                    listener.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(status))
                }
            }
            18 -> {

                val bootstrap = receiver as androidx.emoji2.text.l
                val loaderCallback: EmojiCompat.MetadataRepoLoaderCallback = first as EmojiCompat.MetadataRepoLoaderCallback
                val finalCallback: ThreadPoolExecutor = second as ThreadPoolExecutor
                try {
                    val config: FontRequestEmojiCompatConfig? = DefaultEmojiCompatConfig.create(bootstrap.a)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    config.setLoadingExecutor(finalCallback)
                    config.getMetadataRepoLoader().load(androidx.emoji2.text.k_2(loaderCallback, finalCallback))
                } catch (throwable: Throwable) {
                    loaderCallback.onFailed(throwable)
                    finalCallback.shutdown()
                }
            }
            19 -> {

                val operations: MutableList<SpecialEffectsController.Operation> = receiver as MutableList<SpecialEffectsController.Operation>
                val defaultSpecialEffectsController: SpecialEffectsController.Operation = first as SpecialEffectsController.Operation
                val controller: DefaultSpecialEffectsController = second as DefaultSpecialEffectsController
                DefaultSpecialEffectsController.c(operations, defaultSpecialEffectsController, controller)
            }
            20 -> {

                val impl: FragmentTransitionImpl = receiver as FragmentTransitionImpl
                val rootView: View = first as View
                val exitingViews: Rect = second as Rect
                DefaultSpecialEffectsController.i(impl, rootView, exitingViews)
            }
            21 -> {

                val controller: DefaultSpecialEffectsController = receiver as DefaultSpecialEffectsController
                val view: View = first as View
                val animationInfo = second as androidx.fragment.app.d_2
                `DefaultSpecialEffectsController$startAnimations$3`.a(controller, view, animationInfo)
            }
            22 -> {

                val afb1vSDK: AFb1vSDK = receiver as AFb1vSDK
                val preference: Context = first as Context
                val clazz: Intent = second as Intent
                AFb1vSDK.a(afb1vSDK, preference, clazz)
            }
            23 -> {

                val this_: AFi1aSDK = receiver as AFi1aSDK
                val doOtherContainerChanges: AFi1lSDK = first as AFi1lSDK
                val context: Runnable = second as Runnable
                AFi1aSDK.d(this_, doOtherContainerChanges, context)
            }
            24 -> {

                val this_: CustomTabLoginMethodHandler = receiver as CustomTabLoginMethodHandler
                val doOtherContainerRemovals: LoginClient.Request = first as LoginClient.Request
                val context: Bundle = second as Bundle
                CustomTabLoginMethodHandler.c(this_, doOtherContainerRemovals, context)
            }
            25 -> {

                val this_: NativeAppLoginMethodHandler = receiver as NativeAppLoginMethodHandler
                val doOtherContainerRemovals: LoginClient.Request = first as LoginClient.Request
                val context: Bundle = second as Bundle
                NativeAppLoginMethodHandler.c(this_, doOtherContainerRemovals, context)
            }
            26 -> {

                val callable: Callable<Task<Any?>> = receiver as Callable<Task<Any?>>
                val wrappedExecutor: Executor = first as Executor
                val taskCompletionSource: TaskCompletionSource<Any?> = second as TaskCompletionSource<Any?>
                try {
                    val task: Task<Any?> = callable.call() as Task<Any?>
                    task.continueWith(wrappedExecutor, com.google.firebase.crashlytics.internal.common.w_2(2, taskCompletionSource))
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
        }
    }
}
