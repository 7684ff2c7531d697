/*
 * Posts a local notification picked at random from notices stored in UserPreferences as a JSON
 * list. Constructing the worker registers the notification channel on Android O and later. doWork
 * parses the list with Gson, returns success without posting when the list is missing or empty,
 * and passes one notice's title and content to sendNotification. That helper builds a notification
 * whose tap reopens LauncherActivity in a fresh task, carrying the title as an extra. It posts
 * only when POST_NOTIFICATIONS is granted, then records the push in both analytics reports.
 */
package com.solnevik.ralrolio.utils

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solnevik.base.Report
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.page.home.data.NoticeData
import com.solnevik.ralrolio.page.launcher.LauncherActivity
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import java.lang.reflect.Type
import java.util.Random

class NotificationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
     /**
      * Runs on every construction of the worker; creating a channel that already exists does not
      * duplicate it.
      */
     init {
        // 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationHelper.createNamedChannel()
            NotificationHelper.applyDefaultDescription(channel)
            val notificationManager = context.getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun doWork(): Result {
        /**
         * 1. 解析标题
         */
        val noticeString = UserPreferences.noticeStrings
        // The parameterized TypeToken gives Gson the runtime type List<NoticeData>, so elements
        // become NoticeData objects rather than maps.
        val type: Type = TypeToken.getParameterized(MutableList::class.java, NoticeData::class.java).type
        val notices = Gson().fromJson<MutableList<NoticeData>>(noticeString, type)
        // Until the server has sent notices there is nothing to show.
        if (notices.isNullOrEmpty()) return Result.success()
        // Picks an index from 0 until size; the empty check above keeps nextInt from receiving
        // zero, which would throw.
        val notice = notices[Random().nextInt(notices.size)]

        applicationContext.sendNotification(
            title = notice.title!!,
            text = notice.content!!
        )
        return Result.success()
    }
}

/**
 * 显示通知
 * @Context 上下文
 * title 事件名称
 * text 事件内容
 */
private fun Context.sendNotification(title: String, text: String) {
    // 创建点击通知后触发的Intent对象
    val intent = Intent(this, LauncherActivity::class.java).apply {

        // CLEAR_TASK together with NEW_TASK discards the app's existing task, so the launcher
        // starts from a clean back stack.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // 尝试添加点击通知后显示的内容
        putExtra("notification_clicked_title", title)       // 1. 添加自定义Title
    }

// 创建PendingIntent，并设置flags为FLAG_MUTABLE和FLAG_UPDATE_CURRENT
    val pendingIntent: PendingIntent = PendingIntent.getActivity(
        this,
        123,
        intent,
        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    /**
     * 2. 创建简所需单通知
     */
    val builder = NotificationCompat.Builder(this, "channel_id")
        // 使用应用图标作为通知的小图标
        .setSmallIcon(R.drawable.ic_logo_black)
        //标题
        .setContentTitle(title)
        // 通知的文本内容
        .setContentText(text)
        .setContentIntent(pendingIntent)
        .setPriority(NotificationCompat.PRIORITY_HIGH)


    /**
     * 3. 发送通知
     */

    // 通知管理器
    val notificationManager = NotificationManagerCompat.from(this)
    // 检查通知权限
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
        // 显示通知
        val notificationId = Random().nextInt()
        // A new random id per post usually shows each notification separately instead of replacing
        // the previous one.
        notificationManager.notify(notificationId, builder.build())
        TDAnalyticsManager.track("push_success") {
            put("push_title", title)
        }
        Report.reportEvent("Push_amt")
    }
}
