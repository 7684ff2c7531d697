package com.solnevik.ralrolio

import android.content.Context
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import cn.thinkingdata.analytics.TDAnalytics
import com.solnevik.base.Report
import com.solnevik.core.BaseApp
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.language.Language
import com.solnevik.ralrolio.utils.NotificationWorker
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import java.util.concurrent.TimeUnit

/**
 * The application: sets up analytics, the UI language and the daily notice before any screen
 * starts. WorkManager is initialised on demand from workManagerConfiguration.
 */
class App : BaseApp(), Configuration.Provider {

    companion object {
        var instance: App? = null
        @JvmField
        var instance2: Context? = null
        var context: Context? = null

        const val NOTIFICATION_WORK = "notification_worker"
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        instance2 = this
        context = this

        // Modules listed in the manifest's REPORT_MODULE_* meta-data
        Report.init(this)
        TDAnalytics.init(this, "ralrolio", "https://td.example/")
        TDAnalyticsManager.superPropertiesProvider = AppInitializer
        TDAnalyticsManager.userPropertiesProvider = AppInitializer

        // Texts of the saved language now; the server's newer language list later.
        Language.instance.applyLanguage()
        Language.instance.upgrade()

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            NOTIFICATION_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<NotificationWorker>(1, TimeUnit.DAYS).build()
        )
    }
}
