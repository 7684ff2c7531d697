package androidx.browser.trusted

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import crash.CrashReporter
import download.DownloadCallback
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/** kind 0：绑定服务；kind 1：下载文件到本地。 */
class n_2 : AsyncTask<Any, Any, Any> {
    val kind: Int
    val source: Any
    val target: Any
    val callback: Any

    @Suppress("DEPRECATION")
    constructor(context: Context, intent: Intent, connection: c_2) : super() {
        kind = 0
        source = context.applicationContext
        target = intent
        callback = connection
    }

    @Suppress("DEPRECATION")
    constructor(uriStr: String, destFile: File, onSuccess: DownloadCallback) : super() {
        kind = 1
        source = uriStr
        target = destFile
        callback = onSuccess
    }

    fun downloadFile(vararg args: String): Boolean? {
        if (CrashReporter.isCrashing(this)) {
            return null
        }
        try {
            try {
                val urlObj = URL(source as String)
                val connection = urlObj.openConnection()
                val fileLength = connection.contentLength

                val inputStream = DataInputStream(urlObj.openStream())
                val buffer = ByteArray(fileLength)
                inputStream.readFully(buffer)
                inputStream.close()

                val outputStream = DataOutputStream(FileOutputStream(target as File))
                outputStream.write(buffer)
                outputStream.flush()
                outputStream.close()
                return true
            } catch (e: Exception) {
                return false
            }
        } catch (throwable: Throwable) {
            CrashReporter.handleThrowable(this, throwable)
            return null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg args: Any?): Any? {
        if (kind == 0) {
            var caughtException: Exception? = null

            try {
                if (!(source as Context).bindService(
                        target as Intent,
                        (callback as c_2),
                        4097,
                    )
                ) {
                    (source).unbindService((callback as c_2))
                    caughtException = IllegalStateException("Could not bind to the service")
                }
            } catch (e: SecurityException) {
                Log.w("TWAConnectionPool", "SecurityException while binding.", e)
                caughtException = e
            }

            return caughtException
        } else {
            var result: Any? = null
            if (!CrashReporter.isCrashing(this)) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    result = downloadFile(*(args as Array<String>))
                } catch (throwable: Throwable) {
                    CrashReporter.handleThrowable(this, throwable)
                }
            }
            return result
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: Any?) {
        if (kind == 0) {
            val boundException = result as Exception?

            if (boundException != null) {
                val connection = callback as c_2
                @Suppress("UNCHECKED_CAST")
                val pending = connection.e as ArrayList<CallbackToFutureAdapter.Completer<*>>
                for (completer in pending) {
                    completer.setException(boundException)
                }
                pending.clear()
                connection.a.run()
                connection.c = 3
                connection.f = boundException
            }
        } else {
            if (!CrashReporter.isCrashing(this)) {
                try {
                    val downloadSuccess = result as Boolean
                    if (!CrashReporter.isCrashing(this) && downloadSuccess) {
                        try {
                            (callback as DownloadCallback).onSuccess(target as File)
                        } catch (th: Throwable) {
                            CrashReporter.handleThrowable(this, th)
                        }
                    }
                } catch (th: Throwable) {
                    CrashReporter.handleThrowable(this, th)
                }
            }
        }
    }
}
