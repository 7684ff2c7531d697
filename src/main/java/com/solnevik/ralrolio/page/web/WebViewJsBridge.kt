/*
 * Exposes methods to page JavaScript through @JavascriptInterface. WebView calls them on a
 * background thread, so any work on views is posted with runOnUiThread to the activity found from
 * context. The tracking methods instead decode a small JSON payload and forward events to Report
 * or TDAnalyticsManager, printing any parse error.
 */
package com.solnevik.ralrolio.page.web

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.camera.camera2.internal.GetDValueTask
import com.solnevik.base.Report
import com.solnevik.core.utils.ext.activity
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import org.json.JSONObject

class WebViewJsBridge(
    private val context: Context,
    internal val webView: CommonWebView,
    private val onBack: (() -> Unit)? = null
) {
    /**
     * Runs the onBack hook if one was given, otherwise finishes the hosting activity. Either call
     * runs on the bridge thread, not the UI thread.
     */
    @JavascriptInterface
    fun back() {
        onBack?.invoke()
        if (onBack == null) {
            context.activity?.finish()
        }
        Log.e("JSBridege", "onBack")

    }


    /**
     * Acts only when the host is a WebActivity. The string is passed unchanged to
     * ControlStateBarTask on the UI thread.
     */
    @JavascriptInterface
    fun controlStateBar(isHide: String) {
        context.activity?.let { activity ->
            if (activity is WebActivity) {
                activity.runOnUiThread(ControlStateBarTask(activity, isHide))
            }
        }
    }

    /**
     * Posts the key, the action and this bridge to GetDValueTask on the UI thread; an exception
     * while posting is only printed.
     */
    @JavascriptInterface
    fun getDValue(key: String, action: String?) {
        try {
            context.activity?.runOnUiThread(GetDValueTask(action, key, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * type selects the event. IM reports a fixed impression event, CK reads button from the JSON
     * value, and ST reports under path with the JSON name as its title. Other types report
     * nothing. Example: type CK with value {"button":"play"} reports Video_Details_CK with
     * button=play. A value without that key throws JSONException, which is printed.
     */
    @JavascriptInterface
    fun FBTrack(path: String, type: String, value: String) {
        try {
            Log.e("SSTrack", "FB  path:$path type:$type  value:$value ")
            var name:String?=""
            if(type.isNotEmpty()&&type=="IM"){
                Report.reportEvent("Video_Details_IM")
            }
            if(type.isNotEmpty()&&type=="CK"){
                name=JSONObject(value).getString("button")
                Report.reportEvent("Video_Details_CK", "button" to name)
            }
            if(type.isNotEmpty()&&type=="ST"){
                name=JSONObject(value).getString("name")
                Report.reportEvent(path, "title" to name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same type codes as FBTrack but sends to TDAnalyticsManager. IM needs ui_path and
     * from_ui_path, CK needs element_path, and ST needs name, with path used as the event name. A
     * missing key jumps to the catch before the log line runs.
     */
    @JavascriptInterface
    fun SSTrack(path: String, type: String, value: String) {
        try {
            var ui_path:String=""
            var from_ui_path:String=""
            var element_path:String=""
            var name:String=""
            if(type.isNotEmpty()&&type=="IM"){
                ui_path=JSONObject(value).getString("ui_path")
                from_ui_path=JSONObject(value).getString("from_ui_path")
                TDAnalyticsManager.trackUILaunch(ui_path,from_ui_path)
            }
            if(type.isNotEmpty()&&type=="CK"){
                element_path=JSONObject(value).getString("element_path")
                TDAnalyticsManager.trackUIClick(element_path)
            }
            if(type.isNotEmpty()&&type=="ST"){
                name=JSONObject(value).getString("name")
                TDAnalyticsManager.track(path) { put("name", name) }
            }
            Log.e("SSTrack", "path:$path type:$type  value:$value")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both callback methods ignore a null or empty callback name. Otherwise they post a
     * JsCallbackTask that gets the name, this bridge and a second argument that tells the two
     * requests apart.
     */
    @JavascriptInterface
    fun getSystemStateBarHeight(callback: String?) {
        if (!callback.isNullOrEmpty()) {
            context.activity?.let {
                it.runOnUiThread(JsCallbackTask(callback, this, 0))
            }
        }
    }

    @JavascriptInterface
    fun getUserInfo(callback: String?) {
        if (!callback.isNullOrEmpty()) {
            context.activity?.let {
                it.runOnUiThread(JsCallbackTask(callback, this, 1))
            }
        }
    }

    /**
     * Takes no arguments and posts RefreshUserInfoTask on the UI thread when an activity can be
     * found.
     */
    @JavascriptInterface
    fun refreshUserInfo() {
        context.activity?.let {
            it.runOnUiThread(RefreshUserInfoTask())
        }
    }
}
