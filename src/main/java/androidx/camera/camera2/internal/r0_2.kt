/*
 * Implements many single-method callback and factory interfaces in one class and chooses its
 * behavior from the integer type fixed at construction. One instance can act as a component
 * factory, byte encoder, feature switch, interpolator, ring-buffer removal callback, splash
 * condition or encoder factory. Most methods switch on type and send any value without its own
 * branch to their else branch, so an instance built for one role still answers the others. Type is
 * the only state it holds.
 */
package androidx.camera.camera2.internal

import activation.ActivationTracker
import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.utils.RingBuffer
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderConfig
import androidx.camera.video.internal.encoder.EncoderFactory
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.splashscreen.SplashScreen
import blocking.EventBlocker
import com.facebook.internal.FeatureManager
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.mediapipe.proto.MediaPipeLoggingProto
import components.Callbacks
import components.QualifiedKey
import fensatix.CrashReporter
import di.Container
import events.EventsManager
import events.ReportCallback
import events.SettingsCallback
import features.AppSettingsFetcher
import features.FeatureChecker
import features.FeatureToggle
import features.ThreadUtils
import filters.DataFilter
import modeling.ModelLoader
import observers.Listener
import observers.Observer
import readers.Reader
import reports.EventRecord
import sdk.SdkConfig
import sdk.UserSettings
import serialization.ReportJson
import tasks.BackgroundStarter
import versions.UserAgentPublisher
import versions.VersionEntry
import versions.VersionRegistry
import java.nio.charset.Charset
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

class r0_2(val type: Int) : x0_2,
    Callbacks, Reader, FeatureToggle,
    SplashScreen.KeepOnScreenCondition, androidx.camera.video.internal.audio.h_2, Listener,
    Observer, androidx.camera.core.impl.d0_2,
    RingBuffer.OnRemoveCallback,
    top.zibin.luban.a,
    Interpolator,
    EncoderFactory {

    /**
     * Returns the component for type as Any?, which the caller must cast: 0 to 2 read three
     * separate ExecutorsRegistrar holders, 3 returns the shared UiExecutor, and 4 and 5 pass the
     * container to their registrars.
     */
    override fun create(container: Container): Any? {
        return when (type) {
            0 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService?
            1 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService?
            2 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService?
            3 -> UiExecutor.INSTANCE
            4 -> TransportRegistrar.a(container)
            5 -> FirebaseInstallationsRegistrar.a(container)
            6 -> {
                val versions = container.getSet(QualifiedKey.of(VersionEntry::class.java))
                // 双重检查创建全局版本注册表
                var registry = VersionRegistry.instance
                // The first check skips the lock once the registry exists; the second check,
                // inside the class lock, stops two racing threads from each creating one, so every
                // publisher shares a single VersionRegistry.
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                UserAgentPublisher(versions, registry)
            }
            else -> FirebaseSessionsRegistrar.a(container)
        }
    }

    /**
     * Type 9 encodes an EventRecord as JSON text and then as UTF-8 bytes; any other type returns
     * the binary form of a MediaPipeLogExtension proto, and input of the wrong class throws
     * ClassCastException.
     */
    override fun apply(t: Any): Any {
        when (type) {
            9 -> {
                val log = t as EventRecord
                return ReportJson.encoder.encode(log)
                    .toByteArray(Charset.forName("UTF-8"))
            }
            else -> return (t as MediaPipeLoggingProto.MediaPipeLogExtension).toByteArray()
        }
    }

    /**
     * Passing false does nothing in every branch. Most branches skip a component that
     * CrashReporter marks disabled, and they report any Throwable from its start-up under that
     * same class instead of letting it escape.
     */
    override fun enable(enabled: Boolean) {
        when (type) {
            19 -> {
                // Needs both the flag and the auto-log user setting; it then requests three
                // feature checks, each paired with its own ReportCallback variant for crash, error
                // and ANR reports.
                if (enabled && UserSettings.getAutoLogAppEventsEnabled()) {
                    FeatureChecker.checkFeature(ReportCallback(3), FeatureManager.Feature.CrashReport)
                    FeatureChecker.checkFeature(ReportCallback(4), FeatureManager.Feature.ErrorReport)
                    FeatureChecker.checkFeature(ReportCallback(5), FeatureManager.Feature.AnrReport)
                }
            }
            20 -> {
                if (enabled && !CrashReporter.isDisabled(EventsManager::class.java)) {
                    try {
                        val callback = SettingsCallback()
                        // The callback is added before the async load starts, so it is already in
                        // the list when that load completes.
                        AppSettingsFetcher.callbacks.add(callback)
                        AppSettingsFetcher.loadSettingsAsync()
                    } catch (e: Throwable) {
                        CrashReporter.handleError(EventsManager::class.java, e)
                    }
                }
            }
            // Types 21 to 23 only ever set their SdkConfig flag to true; nothing here clears it,
            // so a later call with false leaves it set.
            21 -> if (enabled) SdkConfig.hasCustomTabsPrefetching = true
            22 -> if (enabled) SdkConfig.ignoreAppSwitchToLoggedOut = true
            23 -> if (enabled) SdkConfig.bypassAppSwitch = true
            24 -> {
                if (enabled && !CrashReporter.isDisabled(ModelLoader::class.java)) {
                    try {
                        try {
                            // The inner catch swallows any Exception from handing h_2(9) to the
                            // SDK executor, so only other Throwables, such as Errors, reach the
                            // ModelLoader error report.
                            SdkConfig.getExecutor().execute(h_2(9))
                        } catch (e: Exception) {
                            // ignored
                        }
                    } catch (e: Throwable) {
                        CrashReporter.handleError(ModelLoader::class.java, e)
                    }
                }
            }
            25 -> {
                if (enabled && !CrashReporter.isDisabled(DataFilter::class.java)) {
                    try {
                        // The flag is set before initialize runs, so it stays true even if
                        // initialize throws; types 27 and 28 use the same order.
                        DataFilter.enabled = true
                        DataFilter.initialize()
                    } catch (e: Throwable) {
                        CrashReporter.handleError(DataFilter::class.java, e)
                    }
                }
            }
            26 -> {
                if (enabled && !CrashReporter.isDisabled(BackgroundStarter::class.java)) {
                    try {
                        ThreadUtils.runOnNonUiThread(h_2(15))
                    } catch (e: Throwable) {
                        CrashReporter.handleError(BackgroundStarter::class.java, e)
                    }
                }
            }
            27 -> {
                if (enabled && !CrashReporter.isDisabled(EventBlocker::class.java)) {
                    try {
                        EventBlocker.enabled = true
                        EventBlocker.start()
                    } catch (e: Throwable) {
                        CrashReporter.handleError(EventBlocker::class.java, e)
                    }
                }
            }
            28 -> {
                if (enabled && !CrashReporter.isDisabled(ActivationTracker::class.java)) {
                    try {
                        ActivationTracker.enabled.set(true)
                        ActivationTracker.start()
                    } catch (e: Throwable) {
                        CrashReporter.handleError(ActivationTracker::class.java, e)
                    }
                }
            }
            else -> {
                // Any type outside 19 to 28 lands here and sets c_2.b before calling a_3.a().
                if (enabled && !CrashReporter.isDisabled(com.facebook.appevents.integrity.c_2::class.java)) {
                    try {
                        com.facebook.appevents.integrity.c_2.b = true
                        com.facebook.appevents.integrity.c_2.a_3.a()
                    } catch (e: Throwable) {
                        CrashReporter.handleError(com.facebook.appevents.integrity.c_2::class.java, e)
                    }
                }
            }
        }
    }

    /**
     * Ignores type: every call builds a new EncoderImpl from the given executor and config.
     */
    override fun createEncoder(
        executor: Executor,
        encoderConfig: EncoderConfig
    ): Encoder {
        return EncoderImpl(executor, encoderConfig)
    }

    /**
     * Passes the value unchanged to the Transition function chosen by type 10 to 15, or to
     * Transition.b for any other type.
     */
    override fun getInterpolation(f2: Float): Float {
        when (type) {
            10 -> return Transition.a(f2)
            11 -> return Transition.h(f2)
            12 -> return Transition.f(f2)
            13 -> return Transition.e(f2)
            14 -> return Transition.c(f2)
            15 -> return Transition.g(f2)
            else -> return Transition.b(f2)
        }
    }

    /**
     * The removed entry must be an ImageProxy; it is closed so its image is released, whatever the
     * type.
     */
    override fun onRemove(data: Any?) {
        (data as ImageProxy).close()
    }

    override fun shouldKeepOnScreen(): Boolean {
        return false
    }
}
