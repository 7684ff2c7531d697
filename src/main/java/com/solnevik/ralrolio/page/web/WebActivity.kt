/*
 * Hosts a CommonWebView full screen for a URL passed in the intent extras, with a title bar, a
 * progress bar and a container for fullscreen video. start packs the extras, and initView reads
 * them lazily. initView then wires the web view's callbacks to the bar views. It either hands a
 * non-http link to another app and finishes, or loads the page. Links the page follows come back
 * through loadPage, which also decides whether the title bar shows. File-chooser results, back
 * presses and teardown are all forwarded to the same web view.
 */
package com.solnevik.ralrolio.page.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.net.Uri
import androidx.core.view.WindowCompat
import com.solnevik.core.BaseActivity
import com.solnevik.ralrolio.databinding.ActivityWebBinding
import com.zackratos.ultimatebarx.ultimatebarx.getStatusBarOnly
import java.util.ArrayList
import viewbinding.ViewBindingDelegate
import viewext.gone
import viewext.visible

class WebActivity : BaseActivity() {
    companion object {
        const val extra_title = "extra_title"
        const val extra_url = "extra_url"
        const val extra_hidestatusbar = "extra_hidestatusbar"

        /** Opens [url] here; [isHideStatusBar] hides the title bar. This page has no share button, so [isShowShare] changes nothing. */
        fun start(context: Context, title: String? = null, url: String?, isShowShare: Boolean = false, isHideStatusBar: Boolean = false) {
            context.startActivity(Intent(context, WebActivity::class.java).putExtra(extra_title, title)
                .putExtra(extra_url, url).putExtra(extra_hidestatusbar, isHideStatusBar))
        }
    }

    /**
     * Extras are read lazily from the intent the activity was created with. A missing string extra
     * gives null, and a missing hide flag gives false.
     */
    private val mUrl: String? by lazy {
        intent.getStringExtra(extra_url)
    }

    private val mTitle: String? by lazy {
        intent.getStringExtra(extra_title)
    }

    private val isHideStatusBar: Boolean by lazy {
        intent.getBooleanExtra(extra_hidestatusbar, false)
    }

    private val binding: ActivityWebBinding by ViewBindingDelegate(ActivityWebBinding::class.java)
    /**
     * Built with this activity as context. WebViewChromeClient relies on that when it casts
     * context to Activity to launch the file chooser.
     */
    private val mWebView: CommonWebView by lazy {
        CommonWebView(this)
    }

    override fun initView() {
        // Lets content draw behind the system bars. onConfigurationChanged repeats this call after
        // a configuration change.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (isHideStatusBar) {
            getStatusBarOnly { light = false }
        }
        // A title passed in the extras wins: page titles received later only fill the bar when no
        // title was passed.
        binding.stateBarName.text = mTitle
        mWebView.containerWebView(binding.webContainer)
        mWebView.binVideoFullscreen(binding.videoContainer)
        mWebView.bindClient()
        // Titles arrive from WebViewChromeClient.onReceivedTitle. Both checks change the bar text
        // only when the extras carried no title.
        mWebView.onReceivedTitle = {
            if (mTitle.isNullOrEmpty() && !it.isNullOrEmpty()) {
                binding.stateBarName.text = it
            }
            if (it?.contains("万年历支付") == true && mTitle.isNullOrEmpty()) {
                binding.stateBarName.text = it
            }
        }
        // Progress runs from 0 to 100 from the chrome client. The bar hides at 100, and loadPage
        // shows it again for the next load.
        mWebView.onProgressChanged = {
            binding.progress.progress = it
            if (it == 100) {
                binding.progress.gone()
            }
        }
        // Links the page navigates to go through loadPage, so each one re-evaluates the nonavbar
        // rule for the title bar.
        mWebView.shouldOverrideUrlLoading = {
            loadPage(it)
        }
        binding.titleGroup.setOnBackClick {
            onBackPressed()
        }
        // A missing or empty URL closes the page. A URL not starting with http becomes an
        // ACTION_VIEW intent: links starting with ralrolio are limited to this app's package, and
        // others start in a new task. If starting it throws, the exception is printed and the
        // activity still finishes.
        if (!mUrl.isNullOrEmpty()) {
            if (!mUrl!!.startsWith("http")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    if (mUrl!!.startsWith("ralrolio")) {
                        intent.setPackage("com.solnevik.ralrolio")
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.setData(Uri.parse(mUrl))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                finish()
            }
        } else {
            finish()
        }
        loadPage(mUrl)
    }

    fun loadPage(load: String?) {
        runCatching {
            if (load.isNullOrEmpty()) return@runCatching
            binding.progress.visible()
            mWebView.loadUrl(WebPlaceholders.replacePlaceholders(load) ?: "")
            val uri = Uri.parse(load)
            val nonavbar = uri.getQueryParameter("nonavbar")
            val load = nonavbar == "1" || isHideStatusBar
            if (load) {
                binding.titleGroup.gone()
            } else {
                binding.titleGroup.visible()
            }
        }
    }

    /** The title bar hidden or shown at the page's request (JS bridge). */
    fun controlStateBar(hide: Boolean) = if (hide) binding.titleGroup.gone() else binding.titleGroup.visible()

    /**
     * Completes the callback stored by WebViewChromeClient.onShowFileChooser, which launched the
     * chooser with progressMax as its request code. URIs are collected from clipData for multiple
     * picks and from dataString for a single pick. A cancel or missing data delivers an empty
     * array. Clearing filePathCallback afterwards lets the next chooser request store a new one.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        with(mWebView) {
            if (requestCode == progressMax && filePathCallback != null)
                if (requestCode == progressMax) {
                    val results: ArrayList<Uri> = ArrayList()
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        val clipData = data.clipData
                        if (clipData != null) {
                            for (i in 0 until clipData.itemCount) {
                                val uri = clipData.getItemAt(i).uri
                                results.add(uri)
                            }
                        }
                        val dataString = data.dataString
                        if (dataString != null) {
                            val uri = Uri.parse(dataString)
                            results.add(uri)
                        }
                    }
                    filePathCallback!!.onReceiveValue(results.toTypedArray())
                    filePathCallback = null
                }
        }
    }

    /**
     * Going back to portrait clears the web view's fullscreen flag.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 处理屏幕方向变化
        if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            mWebView.isFullscreen = false
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Tears down the web view before super.onDestroy. destroy() comes last, after loading is
     * stopped, cache and history are cleared and the chrome client is detached, because a WebView
     * cannot be used after destroy().
     */
    override fun onDestroy() {
        with(mWebView) {
            destroyWebView()
            stopLoading()
            clearCache(true)
            clearHistory()
            webChromeClient = null
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    /**
     * Back steps through the web view's history first and closes the activity only when no history
     * is left.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
