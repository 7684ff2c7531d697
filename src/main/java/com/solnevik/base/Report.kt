/*
 * Report holds a process-wide list of analytics backends and sends each event to every one of
 * them. init reads the application's manifest meta-data and creates each BaseReportModule named
 * under a REPORT_MODULE_ key. The reportEvent overloads then pass each event to every loaded
 * module. Until init has loaded at least one module, all events are dropped. reportEventOnce
 * removes repeats for the life of the process. The page variant hands off to a Context that
 * implements ReportInterface.
 */
package com.solnevik.base

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

/**
 * A manifest meta-data key such as REPORT_MODULE_x must hold the fully qualified name of a
 * BaseReportModule subclass with a no-argument constructor.
 */
const val REPORT_MODULE = "REPORT_MODULE_"

object Report {

    private var context: Application? = null
    private val reportModule = arrayListOf<BaseReportModule>()

    @JvmStatic
    fun init(context: Application) {
        this@Report.context = context
        // Clearing first makes a repeated init replace the modules instead of adding duplicates.
        reportModule.clear()
        // When the package lookup fails or there is no meta-data, no module is loaded and every
        // report call returns at once.
        val bundle = getApplicationMetaData(context) ?: return
        for (key in bundle.keySet()) {
            if (TextUtils.isEmpty(key)) continue
            if (!key.startsWith(REPORT_MODULE)) continue
            val className = bundle.getString(key)
            if (TextUtils.isEmpty(className)) continue
            // A class that can't be found, created or cast, or whose init throws, is logged and
            // left out. The other keys still load, and add runs only after init succeeds.
            try {
                (Class.forName(className!!).newInstance() as BaseReportModule).apply {
                    init(context)
                    reportModule.add(this)
                }
            } catch (e: Throwable) {
                Log.e("初始化", key, e)
            }
        }
    }

    @JvmStatic
    fun reportEvent(event: String, param: HashMap<String, Any>?) {
        if (reportModule.isEmpty()) return
        // A null map and an empty map both reach the modules as a null param.
        if (param == null || param.isEmpty()) {
            reportModule.forEach {
                it.report(event, null)
            }
            Log.i("Report-APP", "event:$event")
        } else {
            Log.i("Report-APP", "event:$event    params:$param")
            reportModule.forEach {
                try {
                    it.report(event, param)
                } catch (e: Throwable) {

                }
            }
        }
    }

    @JvmStatic
    fun reportEvent(event: String, vararg pair: Pair<String, Any>) {
        if (reportModule.isEmpty()) return
        if (pair.isEmpty()) {
            reportModule.forEach {
                it.report(event, null)
            }
            Log.i("Report-APP", "event:$event")
        } else {
            val param = HashMap<String, Any>()

            // Pairs are applied in order, so a later duplicate key wins: ("a",1),("a",2) gives
            // a=2.
            pair.toSet().forEach {
                param[it.first] = it.second
            }
            Log.i("Report-APP", "event:$event    params:$param")

            reportModule.forEach {
                try {
                    it.report(event, param)
                } catch (e: Throwable) {

                }
            }
        }
    }

    @JvmStatic
    private fun getApplicationMetaData(context: Context): Bundle? {
        return try {
            val applicationInfo =
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return applicationInfo.metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }


    /**
     * Keys already sent by reportEventOnce. They stay in memory for the life of the process and
     * are never removed.
     */
    private val mAnalyticsList = arrayListOf<String>()

    @JvmStatic
    fun reportEventOnce(event: String, extra: String? = event, vararg pair: Pair<String, String>) {
        // The key is event followed by extra, and extra defaults to event. So
        // reportEventOnce("open") stores "openopen", and a null extra stores "opennull".
        if (mAnalyticsList.contains(event + extra)) {
            return
        } else {
            mAnalyticsList.add(event + extra)
        }
        reportEvent(event, *pair)
    }

    @JvmStatic
    fun reportEventOnceForPage(scope: Context?, event: String, extra: String? = event, vararg pair: Pair<String, String>) {
        // A Context that implements ReportInterface handles the repeat check itself. Any other
        // Context, or null, falls back to the process-wide check.
        if (scope is ReportInterface) {
            scope.reportEventOnceForPage(event, extra, *pair)
        } else {
            reportEventOnce(event, extra, *pair)
        }
    }

}
