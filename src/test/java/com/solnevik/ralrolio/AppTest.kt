package com.solnevik.ralrolio

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.utils.NotificationWorker
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /** Starting the app sets up the report modules and analytics, applies the language and schedules the notices. */
    @Test
    fun startDoesItsStartUpWork() {
        val app = RuntimeEnvironment.getApplication() as App
        assertEquals(app, App.instance)
        // Report.init went over the manifest's modules; neither SDK can start here, so each is logged and skipped
        assertEquals(setOf("REPORT_MODULE_FACEBOOK", "REPORT_MODULE_GOOGLE"), ShadowLog.getLogsForTag("初始化").map { it.msg }.toSet())
        assertTrue(TDAnalyticsManager.isInitialized)
        assertTrue(LanguageHolder.instance.tabHome.isNotEmpty())
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(App.NOTIFICATION_WORK).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue(NotificationWorker::class.java.name in work.tags)
    }
}
