/*
 * Base for the app's activities. onCreate sets up the status bar, then calls the subclass hooks in
 * a fixed order. The page listens for login state events and by default reloads its data when one
 * arrives. It owns one processing dialog, created on first use and dismissed on destroy. A
 * per-instance key list makes analytics events fire only once per page.
 */
package com.solnevik.core

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.enums.PopupStatus
import com.solnevik.base.Report
import com.solnevik.base.ReportInterface
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.core.widget.ProcessingDialog
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject
import statusbar.BarBackground
import statusbar.BarConfig
import viewext.ViewUtils

abstract class BaseActivity : AppCompatActivity(), ReportInterface {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * showProcessingDialog returns early while the dialog is not dismissed, so repeated calls
         * never stack a second dialog.
         */
        fun showLoading(context: BaseActivity) {
            context.showProcessingDialog("Loading...", false)
        }
    }

    fun showLoading() = showLoading(this)

    private val contextLazy = lazy { this }
    /**
     * The dialog is built only on the first call to getProcessingDialog, and that may be the call
     * in onDestroy.
     */
    private val processingDialogLazy = lazy { ProcessingDialog(activityContext) }
    /**
     * Holds raw event names from canReportEventOnceInPage and name+key strings from both
     * reportEventOnceForPage overloads, all in one space. The list belongs to this instance, so a
     * recreated activity starts empty.
     */
    private val reportedKeys = mutableListOf<String?>()

    open fun initView() {

    }

    open fun initData() {

    }

    open fun initListener() {

    }

    /** Sets the page's texts in the current language. */
    open fun initLanguage() {

    }

    /** Registers the page's observers of its view models. */
    @CallSuper
    open fun observe() {

    }

    /**
     * Called for every login state event; the default reloads the page's data.
     */
    open fun onLoginStateChanged() {
        initData()
    }

    val activityContext: Context
        get() = contextLazy.value

    fun getProcessingDialog(): ProcessingDialog {
        return processingDialogLazy.value
    }

    /**
     * Description:Activity account changes observe of login state
     */
    @CallSuper
    open fun observeLoginState() {
        // The bus channel is keyed by the event class name, and the observer is bound to this
        // activity's lifecycle.
        LiveEventBus.get<Any>(LoginStateEvent::class.java.name).observe(this) {
            onLoginStateChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is configured before super.onCreate and before any subclass hook runs.
        ViewUtils.applyStatusBar(this, BarConfig().apply {
            background = BarBackground.newInstance().also { it.transparent() }
            secondaryBackground = BarBackground.newInstance().also { it.transparent() }
            fitWindow = true
            light = false
        }) {
            fitWindow = false
            background.color = DEFAULT_FLAG
            background.colorRes = -1
            background.drawableRes = -1
            light = true
        }
        // Subclass hooks run in this order: view, texts, observers, data, listeners; initData can
        // rely on views existing.
        super.onCreate(savedInstanceState)
        initView()
        initLanguage()
        observeLoginState()
        observe()
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips dismiss when the dialog is already in the Dismiss state.
        if (getProcessingDialog().popupStatus != PopupStatus.Dismiss) {
            getProcessingDialog().dismiss()
        }
    }

    fun showProcessingDialog(tip: String = "Loading...", dismissOnTouchOutside: Boolean = false) {
        getProcessingDialog().apply {
            // Any state other than Dismiss, such as showing, makes the call a no-op, so a new tip
            // is not applied to a visible dialog.
            if (popupStatus != PopupStatus.Dismiss) {
                return
            }

            loadingText = tip
            setDismissOnTouchOutside(dismissOnTouchOutside)
            apply { show() }
        }
    }

    fun hideProcessingDialog() {
        getProcessingDialog().apply {
            smartDismiss()
        }
    }

    /**
     * Returns true only the first time a name is seen in this instance; null is recorded like any
     * other name.
     */
    final override fun canReportEventOnceInPage(eventName: String?): Boolean {
        if (reportedKeys.contains(eventName)) return false
        reportedKeys.add(eventName)
        return true
    }

    final override fun reportEventOnceForPage(
        name: String,
        key: String?,
        properties: JSONObject?
    ) {
        // For example, name "view" and key "12" give "view12", so a second call with the same pair
        // returns before tracking.
        val uniqueKey = "${name}${key}"
        if (reportedKeys.contains(uniqueKey)) return
        reportedKeys.add(uniqueKey)
        TDAnalyticsManager.trackEvent(name, properties)
    }

    final override fun reportEventOnceForPage(
        name: String,
        key: String?,
        vararg value: Pair<String, String>
    ) {
        val uniqueKey = "${name}${key}"
        if (reportedKeys.contains(uniqueKey)) return
        reportedKeys.add(uniqueKey)
        // Shares its key space with the JSONObject overload, so an event sent through one overload
        // blocks the other for the same name and key.
        Report.reportEvent(name, *value)
    }

}
