/*
 * Handles the upload response for a batch of cached reports, clearing each entry's key from
 * StackFilter only when the response has no error and its JSON "success" is true. Mode 0 does
 * nothing while TrackingState is shielded and shields it on failures other than JSONException;
 * every other mode catches only JSONException.
 */
package app.anr

import network.RequestCallback
import network.Response
import fensatix.CrashReporter
import org.json.JSONException
import instrument.CacheEntry
import instrument.StackFilter

class ReportCallback(
    val validReports: List<CacheEntry>,
    val mode: Int
) : RequestCallback {
    override fun onResponse(response: Response) {
        when (mode) {
            0 -> if (!CrashReporter.isShielded(TrackingState::class.java)) {
                try {
                    if (response.error == null) {
                        val jsonObject = response.jsonObject
                        // getBoolean throws JSONException when "success" is missing or not a
                        // boolean, which is caught and leaves every entry in place; a null
                        // jsonObject gives null and clears nothing either.
                        val success = jsonObject?.getBoolean("success")
                        if (success == true) {
                            for (entry in validReports) {
                                StackFilter.clearReport(entry.key)
                            }
                        }
                    }
                } catch (e: JSONException) { // 响应格式异常时忽略
                } catch (t: Throwable) {
                    CrashReporter.shield(TrackingState::class.java, t)
                }
            }

            else -> try {
                if (response.error == null) {
                    val jsonObject = response.jsonObject
                    val success = jsonObject?.getBoolean("success")
                    if (success == true) {
                        for (entry in validReports) {
                            StackFilter.clearReport(entry.key)
                        }
                    }
                }
            } catch (e: JSONException) { // 响应格式异常时忽略
            }
        }
    }
}
