/*
 * Service that turns the "KEY_NOTIFY" string extra into a NotifyObject and shows it with
 * NotificationPublisher. It does nothing for a missing or blank extra, and only prints IOException
 * or ClassNotFoundException from parsing. Binding is not supported.
 */
package com.solnevik.ralrolio.utils.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.solnevik.ralrolio.utils.NotificationPublisher
import com.solnevik.ralrolio.utils.NotifyObject
import java.io.IOException

class AlarmService:Service() {
    override fun onBind(intent: Intent?): IBinder? {
       return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notifyBean = intent?.getStringExtra("KEY_NOTIFY")
        // Trimming every character up to ' ' treats strings of spaces or control characters as
        // blank.
        if (notifyBean != null && notifyBean.trim { it <= ' ' }.isNotEmpty()) {
            try {
                val notifyObject = NotifyObject.from(notifyBean)
                NotificationPublisher.showNotification(this, notifyObject)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
        // Every start returns the base Service result, whether or not a notification was shown.
        return super.onStartCommand(intent, flags, startId)
    }
}
