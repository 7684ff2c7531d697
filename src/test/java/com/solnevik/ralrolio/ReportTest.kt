package com.solnevik.ralrolio

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.solnevik.base.BaseReportModule
import com.solnevik.base.Report
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.page.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ReportTest : BackendTest() {

    /** A module that keeps what it was sent. */
    class RecordingModule : BaseReportModule() {
        override fun init(app: Application) {}
        override fun report(event: String, param: HashMap<String, Any>?) {
            received += this to "$event $param"
        }
    }

    /** Keeps the events Firebase Analytics is handed: its measurement engine can't run on the JVM (README). */
    @Implements(FirebaseAnalytics::class)
    class FirebaseEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            firebaseEvents += name
        }
    }

    /** Besides the manifest's modules, two more are listed: the event reaches both. */
    @Test
    fun anEventReachesEveryModuleThatLoads() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData.apply {
            putString("REPORT_MODULE_A", RecordingModule::class.java.name)
            putString("REPORT_MODULE_B", RecordingModule::class.java.name)
        }
        Report.init(app)
        Report.reportEvent("Push_amt", "title" to "Morning")
        assertEquals(listOf("Push_amt {title=Morning}", "Push_amt {title=Morning}"), received.map { it.second })
        assertEquals(2, received.map { it.first }.toSet().size)
    }

    /** Started as Android starts it (the manifest's providers before App.onCreate; Robolectric runs none), both SDKs start and the first screens' events reach both. */
    @Test
    @Config(shadows = [FirebaseEvents::class])
    fun theFirstScreensEventsReachFacebookAndFirebase() {
        val app = RuntimeEnvironment.getApplication()
        // Facebook's own calls (install, settings, flush) go to a host that resolves nowhere
        FacebookSdk.setFacebookDomain("invalid")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        Report.init(app)
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        Robolectric.buildActivity(CustomizeActivity::class.java, nextStarted(launcher)).setup()
        assertTrue(ShadowLog.getLogsForTag("FacebookSDK.AppEvents").any { "\"_eventName\":\"Activate_IM\"" in it.msg })
        assertTrue("Activate_IM" in firebaseEvents)
    }

    companion object {
        val received = mutableListOf<Pair<BaseReportModule, String>>()
        val firebaseEvents = mutableListOf<String>()
    }
}
