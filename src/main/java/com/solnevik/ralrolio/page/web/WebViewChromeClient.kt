/*
 * Forwards WebView chrome events to the CommonWebView it was built with. Progress and titles go to
 * that view's callback properties, and fullscreen video is moved into its custom view container.
 * File choosing launches a system image picker, and WebActivity.onActivityResult sends the result
 * back to the page.
 */
package com.solnevik.ralrolio.page.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import viewext.visible

class WebViewChromeClient(val webView: CommonWebView) : WebChromeClient() {

    /**
     * Stores the video view and its callback on the web view, shows the video in
     * customViewContainer and hides the page. If no container is bound, the ?. calls do nothing
     * and only the page is hidden.
     */
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        with(webView) {
            isFullscreen = true
            webView.enterFullscreen(webView)
            customView = view
            customViewCallback = callback
            customViewContainer?.removeAllViews()
            customViewContainer?.visible()
            customViewContainer?.addView(view)
            webView.visibility = View.GONE
            customView?.visibility = View.VISIBLE
        }
    }

    /**
     * Returning true tells WebView the app handles the request, so filePathCallback must be
     * answered later. It is stored on the web view for WebActivity.onActivityResult. Only images
     * are offered, and the cast throws if context is not an Activity.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        return with(this.webView) {
            this@with.filePathCallback = filePathCallback
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            (context as Activity).startActivityForResult(
                Intent.createChooser(intent, "File Chooser"),
                progressMax
            )
            return@with true
        }
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        webView.exitFullscreen()
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        webView.onProgressChanged?.invoke(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        webView.onReceivedTitle?.invoke(title)
    }
}
