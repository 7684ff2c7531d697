// Stand-in for AppsFlyer's optional License Verification Library (com.appsflyer:lvl), which the registry here does not
// serve. The AppsFlyer SDK's event code refers to it (the JVM, unlike a phone, fails on the missing class); with no
// licensing service on this machine every check reports a failure.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(e: Exception?)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("no licensing service"))
    }
}
