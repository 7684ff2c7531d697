/*
 * A WebView set up in init for JavaScript, DOM storage, pinch zoom without on-screen controls and
 * fixed 100% text scale. Its link client and chrome client are built in init but installed only by
 * bindClient, which also adds a JS bridge named JSBridge; destroyWebView removes that bridge and
 * detaches the view. Fullscreen video state is kept in internal fields that other classes in the
 * module can set, and exitFullscreen clears them while restoring portrait orientation and the
 * system bars.
 */
package com.solnevik.ralrolio.page.web

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import viewext.hide

class CommonWebView(context: Context) : WebView(context) {

    /**
     * Optional hooks that stay null until the host sets them.
     */
    var onReceivedTitle: ((String?) -> Unit)? = null
    var onProgressChanged: ((Int) -> Unit)? = null
    var shouldOverrideUrlLoading: ((String) -> Unit)? =
        null

    var filePathCallback: ValueCallback<Array<Uri>>? = null

  /**
   * Set only by setFullscreen; the back action reads it to decide between leaving fullscreen and
   * finishing the activity.
   */
  internal  var isFullscreen = false
    internal var customViewCallback: WebChromeClient.CustomViewCallback? = null
    internal var customView: View? = null
    internal var customViewContainer: FrameLayout? = null
    val progressMax = 10000
        get() = field


    /**
     * Built once in init and reused; bindClient installs them on each call.
     */
    private val jsBridge: UrlInterceptClient
    private val webClient: WebViewChromeClient

    init {
        settings.apply {
            loadWithOverviewMode = false
//            是否暂存表单
            saveFormData = true
//            是否支持缩放
            setSupportZoom(true)
//            设置WebView使用内置的缩放机制
            builtInZoomControls = true
//            是否隐藏原生的缩放控件
            displayZoomControls = false
//            缓存策略
            cacheMode = WebSettings.LOAD_DEFAULT
//            是否支持宽widport
            useWideViewPort = true
//            是否开启js
            javaScriptEnabled = true
//            开启DomStorage缓存
            domStorageEnabled = true

//            设置算法
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
//            混合内容只允许图片等被动内容，不允许脚本
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
//            设置100%的字体比例
            textZoom = 100
//            缩放比例
            setInitialScale(100)
//            是否自动加载图片
            loadsImagesAutomatically = true
//            媒体播放是否需要用户手势
            mediaPlaybackRequiresUserGesture = false


        }


         // Created after the settings block, so both clients see the configured settings.
         jsBridge = UrlInterceptClient (context, this)
        webClient = WebViewChromeClient(this)
    }

    /** Puts this page into [container], filling it. */
    fun containerWebView(container: ViewGroup) {
        container.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** [container] shows the page's fullscreen video. */
    fun binVideoFullscreen(container: FrameLayout) {
        customViewContainer = container
    }

    /** Installs the link routing, the chrome client (title, progress, video, file chooser) and the JS bridge. */
    fun bindClient() {
        webViewClient = jsBridge
        webChromeClient = webClient
        addJavascriptInterface(WebViewJsBridge(context, this, CommonWebViewBackAction(this)), "JSBridge")
    }

    /** Takes the bridge off and this page out of its container, before it is destroyed. */
    fun destroyWebView() {
        removeJavascriptInterface("JSBridge")
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * Does nothing, not even updating isFullscreen, when the context is not an Activity.
     */
    private fun setFullscreen(fullscreen: Boolean) {
        if (context is Activity) {
            if (fullscreen) {
                isFullscreen=true
                val activity = context as Activity
                val window = activity.window
                // Hides the status and navigation bars; with IMMERSIVE_STICKY a swipe shows them
                // briefly before they hide again.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                (context as Activity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
               isFullscreen=false
                val activity = context as Activity
                val window = activity.window
                // Leaving fullscreen always forces portrait, whatever orientation was set before
                // entering.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                (context as Activity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    /**
     * An empty script is skipped, any exception from evaluateJavascript is swallowed, and no
     * result is read back.
     */
    fun evaluateScript(script: String) {
        if (script.isEmpty()) return
          kotlin.runCatching {
              evaluateJavascript(script, null)
          }
    }



    /**
     * Acts on the given view, not on the instance it is called on.
     */
    fun enterFullscreen(webView: CommonWebView) {
        webView.setFullscreen(true)
    }

    /**
     * Restores the normal page: the window and orientation first, then the custom view is hidden
     * and the page shown, then the container is emptied and hidden. The view and callback fields
     * are nulled at the end, so a second call only resets the window and visibility.
     */
    fun exitFullscreen() {
        if (customViewCallback != null) customViewCallback!!.onCustomViewHidden()
        setFullscreen(false)
        customView?.visibility = View.GONE
        this.visibility = View.VISIBLE
        customViewContainer?.removeAllViews()
        customViewContainer?.hide()
        customViewCallback?.onCustomViewHidden()
        customView = null
        customViewCallback = null
    }



}
