/*
 * Posts one system notification built from a NotifyObject: tapping it opens object.activityClass,
 * with object.param passed as the "param" extra when non-blank. The notification id and the
 * PendingIntent request code both come from object.type, so posting another object of the same
 * type replaces the shown notification and its pending intent. On API 26 and later it first
 * registers a channel through NotificationHelper and builds with the platform builder; below that
 * it uses NotificationCompat without a channel. A null context or object returns without doing
 * anything.
 */
package com.solnevik.ralrolio.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public abstract class NotificationPublisher {
    public static void showNotification(Context context, NotifyObject object) {
        if (context == null || object == null) {
            return;
        }
        Notification notification = null;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Unboxed from Integer, so object.type must be non-null or this throws
        // NullPointerException.
        int notificationId = object.type;
        long now = System.currentTimeMillis();
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (now > 0) {
            //创建跳转intent
            Intent intent = new Intent(context, object.activityClass);
            // Blank values such as "  " are skipped, so the activity then gets no param extra.
            if (object.param != null && !object.param.trim().isEmpty()) {
                intent.putExtra("param", object.param);
            }
            String title = object.title;
            String content = object.content;
            // Each notification uses its type-based id as request code with FLAG_IMMUTABLE, so the target activity
            // cannot change the intent after it is handed over; FLAG_UPDATE_CURRENT keeps the extras current.
            PendingIntent pIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);// PendingIntent.FLAG_IMMUTABLE 在高版本 必须携带 不然崩溃
            // 使用Builder生成器来进行设置
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is rebuilt and registered on every call; its id is fixed, so all
                // these notifications share it.
                NotificationChannel notificationChannel = NotificationHelper.createDefaultChannel();
                NotificationHelper.enableChannelLights(notificationChannel);//是否在呼吸灯闪烁
                NotificationHelper.setNoticeDescription(notificationChannel);//设置描述 - 设置提醒
                NotificationHelper.enableChannelLights(notificationChannel);
                NotificationHelper.applyGreenLight(notificationChannel);
                NotificationHelper.enableChannelVibration(notificationChannel);
                // Values alternate wait and vibrate times in milliseconds, starting with a 100 ms
                // wait; the whole pattern lasts 2800 ms.
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});//震动的模式
                notificationManager.createNotificationChannel(notificationChannel);
                // The builder is bound to the same channel id that was just registered.
                Notification.Builder builder = NotificationHelper.createNotificationBuilder(context);
                builder.setAutoCancel(true)
                        .setContentIntent(pIntent)
                        .setContentTitle(object.title)
                        .setContentText(object.content)//显示通知的消息
                        .setOngoing(false)//非常驻状态栏，可侧滑删除
                        .setSmallIcon(object.icon)//设置通知小icon
                        .setWhen(System.currentTimeMillis());//设置推送显示时间，为当前时间
                // Subtext is set only when it has non-whitespace text.
                if (object.subText != null && object.subText.trim().length() > 0) {
                    builder.setSubText(object.subText);
                }
                notification = builder.build();
            } else {
                // Channels do not exist before API 26, so this builder takes no channel id.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                builder.setContentTitle(title)//设置标题
                        .setContentText(content)//显示通知的消息
                        .setSmallIcon(object.icon)//设置通知小icon
                        .setContentIntent(pIntent)
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setWhen(System.currentTimeMillis());
                if (object.subText != null && object.subText.trim().length() > 0) {
                    builder.setSubText(object.subText);
                }
                notification = builder.build();
            }
            if (notification != null) {
                notificationManager.notify(notificationId, notification);
            }
        }
    }
}
