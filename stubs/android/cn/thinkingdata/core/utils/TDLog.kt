// Stand-in for ThinkingData's TDLog (not served): the SDK's log calls, to logcat.
package cn.thinkingdata.core.utils

import android.util.Log

object TDLog {
    @JvmStatic
    fun i(tag: String?, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    @JvmStatic
    fun i(tag: String?, error: Throwable?) {
        Log.i(tag, error?.toString().orEmpty(), error)
    }
}
