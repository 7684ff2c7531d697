package com.solnevik.ralrolio

import android.app.Application
import com.solnevik.base.BaseReportModule
import com.solnevik.base.Report
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportTest {

    /** A module that keeps what it was sent. */
    class RecordingModule : BaseReportModule() {
        override fun init(app: Application) {}
        override fun report(event: String, param: HashMap<String, Any>?) {
            received += this to "$event $param"
        }
    }

    /** Besides the manifest's modules (which cannot start here), two more are listed: the event reaches both. */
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

    companion object {
        val received = mutableListOf<Pair<BaseReportModule, String>>()
    }
}
