/*
 * Routes web view navigation by URL prefix. Links starting with ralrolio open an ACTION_VIEW
 * intent limited to this app's package, and other non-http links go to any browsable activity in a
 * new task. http(s) links are handed to the web view's shouldOverrideUrlLoading callback when one
 * is set. Every non-empty URL reaching this String overload returns true, so the WebView never
 * loads it itself.
 */
package com.solnevik.ralrolio.page.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlInterceptClient(private val context: Context,private val webView: CommonWebView): WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if ((url == null) || url.isEmpty()) {
            return super.shouldOverrideUrlLoading(view, url)
        }
        try {
            if (url.startsWith("ralrolio")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.setPackage("com.solnevik.ralrolio")
                context.startActivity(intent)
            } else if (!url.startsWith("http")) {
                val intent2 = Intent(Intent.ACTION_VIEW)
                intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent2.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing component and selector leaves only action, category and data to pick
                // the target activity.
                intent2.component = null
                intent2.selector = null
                intent2.data = Uri.parse(url)
                context.startActivity(intent2)
            } else {
                // YouTube and Google page URLs are swallowed: returning true without calling the
                // callback means nothing loads.
                if (url.startsWith("https://www.youtube.com/")) {
                    return true
                }
                if (url.startsWith("https://www.google.com/")) {
                    return true
                }
                if (webView.shouldOverrideUrlLoading != null) {
                    webView.shouldOverrideUrlLoading!!.invoke(url)
                    return true
                }
            }
        } catch (e: Exception) {
            if (webView.shouldOverrideUrlLoading != null) {
                webView.shouldOverrideUrlLoading!!.invoke(url)
                return true
            }
        }
        return true
    }
}
