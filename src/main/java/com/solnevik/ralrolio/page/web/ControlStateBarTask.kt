package com.solnevik.ralrolio.page.web

/**
 * The JS bridge's controlStateBar, on the UI thread: "1" or "true" hides the page's title bar,
 * anything else shows it again.
 */
class ControlStateBarTask(private val activity: WebActivity, private val isHide: String) : Runnable {
    override fun run() = activity.controlStateBar(isHide == "1" || isHide.toBoolean())
}
