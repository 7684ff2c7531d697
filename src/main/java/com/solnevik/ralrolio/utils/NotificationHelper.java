/*
 * Groups small static wrappers that each make one platform call: building and configuring
 * notification channels and builders, starting a foreground service, setting JobInfo constraints,
 * and creating paths and file system exceptions. Being abstract, it is used only through its
 * static methods. NotificationChannel and the channel-taking Notification.Builder constructor
 * exist only from API 26, and NotificationPublisher calls these helpers only inside its
 * Build.VERSION check.
 */
package com.solnevik.ralrolio.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.shawnlin.numberpicker.NumberPicker;

import java.nio.file.FileSystemException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class NotificationHelper {

    // 为 NumberPicker 设置焦点属性
    public static void setPickerFocusable(NumberPicker picker) {
        // FOCUSABLE is the View constant, so the picker can take focus; setFocusable(int) exists
        // from API 26.
        picker.setFocusable(NumberPicker.FOCUSABLE);
    }

    // 配置通知渠道的灯光指示
    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    // 设置通知渠道描述
    public static void setNoticeDescription(NotificationChannel channel) {
        // Both this and applyDefaultDescription set the description, so whichever runs last on a
        // channel wins.
        channel.setDescription("just show notice");
    }

    // 增加渠道灯光颜色
    public static void applyGreenLight(NotificationChannel channel) {
        channel.setLightColor(Color.GREEN);
    }

    // 允许渠道响应震动
    public static void enableChannelVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    // 添加渠道描述
    public static void applyDefaultDescription(NotificationChannel channel) {
        channel.setDescription("Channel description");
    }

    // 创建带有渠道 ID 的 Builder
    public static Notification.Builder createNotificationBuilder(Context context) {
        // Uses the same id as createDefaultChannel, so notifications built here post to that
        // channel once it is registered.
        return new Notification.Builder(context, "my_channel_01");
    }

    // 创建默认通知渠道实例
    public static NotificationChannel createDefaultChannel() {
        // IMPORTANCE_LOW shows the notification without sound.
        return new NotificationChannel("my_channel_01", "notice", NotificationManager.IMPORTANCE_LOW);
    }

    // 启动前台服务
    public static void startForegroundService(Context context, Intent intent) {
        // The started service must call startForeground soon after, or the system raises an error.
        context.startForegroundService(intent);
    }

    // 配置 JobInfo.Builder 参数
    public static void applyBatteryNotLow(JobInfo.Builder builder, boolean requireBattery) {
        // When true, the job waits until the device is out of low-battery state;
        // applyStorageNotLow does the same for low storage.
        builder.setRequiresBatteryNotLow(requireBattery);
    }

    // 配置存储检测工具
    public static void applyStorageNotLow(JobInfo.Builder builder, boolean requireStorage) {
        builder.setRequiresStorageNotLow(requireStorage);
    }

    // 创建文件系统异常
    public static FileSystemException createFileSystemException(String message) {
        return new FileSystemException(message);
    }

    // 路径系统扩展
    public static Path buildPath(String[] components) {
        // An empty first element adds nothing: {"a","b"} gives the relative path a/b.
        return Paths.get("", components); // 使用默认分隔符
    }
    // 路径系统扩展
    public static Path buildParentPath(String[] components) {
        // {"a","b"} gives ../a/b, one level above wherever the path is resolved.
        return Paths.get("..", components); // 使用默认分隔符
    }

    // 空方法
    public static void noOp() {
    }

    // 创建默认重要性的渠道实例
    public static NotificationChannel createNamedChannel() {
        // Uses its own id, separate from my_channel_01, so a channel made from it is distinct from
        // the default one and has default importance.
        String channelId = "channel_id";
        String channelName = "Channel Name";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        // 创建默认的通知渠道
        return new NotificationChannel(channelId, channelName, importance);
    }
}
