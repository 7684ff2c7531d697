/*
 * Back action for a CommonWebView: it leaves video fullscreen when active and otherwise finishes
 * the hosting activity.
 */
package com.solnevik.ralrolio.page.web

import com.solnevik.core.utils.ext.activity

internal class CommonWebViewBackAction(private val view: CommonWebView) :
    () -> Unit by label@{
        if (view.isFullscreen) {
            view.exitFullscreen()
        } else {
            view.context.activity?.finish()
        }
    }
