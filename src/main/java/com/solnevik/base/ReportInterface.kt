/*
 * A page that removes repeated events within its own scope. Report.reportEventOnceForPage forwards
 * the vararg form here.
 */
package com.solnevik.base

import org.json.JSONObject

interface ReportInterface {
    fun reportEventOnceForPage(event: String, extra: String? = event, vararg pair: Pair<String, String>)
    fun reportEventOnceForPage(event: String, extra: String? = event, param: JSONObject?)
    fun canReportEventOnceInPage(event: String?): Boolean
}
