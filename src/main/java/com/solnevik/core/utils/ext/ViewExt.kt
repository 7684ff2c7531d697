package com.solnevik.core.utils.ext

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.solnevik.core.BaseApp
import com.solnevik.core.utils.DeviceIdProvider
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.OnItemViewListener
import permission.PermissionRequester

/**
 * 防止重复点击事件 默认0.3秒内不可重复点击
 */
// 最近一次点击的时间
var lastClickTime: Long = 0
/**
 * Shared by every ClickDispatcher, so rapid taps on different views count toward the same total.
 */
var clickCount = 0

fun View.isClickAllowed(): Boolean {
    val currentTimeMillis = System.currentTimeMillis()
    val lastClickTimeMills =
        if (getTag(1123460103) != null) getTag(1123460103) as Long else -301L
    val delayTime =
        if (getTag(1123461123) != null) getTag(1123461123) as Long else 300L
    val isFastClick = (currentTimeMillis - lastClickTimeMills) < delayTime
    // The timestamp is updated even when a click is rejected, so steady tapping stays blocked.
    // Example: taps at 0, 200 and 400 ms give allowed, rejected, rejected.
    setTag(1123460103, currentTimeMillis)
    return !isFastClick
}

@SuppressLint("ClickableViewAccessibility")
fun View.setSafeClickListener(clickAction: (View) -> Unit){
    // isClickAllowed reads this per-view delay. Views without it fall back to 300 ms.
    setTag(1123461123, 300L)
    setOnClickListener {
        if (isClickAllowed())
            clickAction(it)
    }
}

/**
 * 设置文字左侧的图片
 * @receiver TextView
 * @param d Drawable?
 */
fun TextView.setStartDrawable(d: Drawable?) {
    // The padding is saved and then written back after the drawables change.
    val padding = this.compoundDrawablePadding
    if (null != d) {
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size first.
        d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
    }
    this.setCompoundDrawables(d, null, null, null)
    this.compoundDrawablePadding = padding
}

val Context.activity: Activity?
    get() {
        var context = this
        // The wrapper chain is unwrapped until an Activity is found. An application context, or
        // one that is not a wrapper, gives null.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

val Context.isLandscape: Boolean   //判断横竖屏
    get() =this.resources.configuration.orientation==Configuration.ORIENTATION_LANDSCAPE

internal fun getProcessName(context: Context): String {
    // The result stays empty if the pid is not listed or if any lookup throws.
    var currentProcessName = ""
    try {
        val pid = Process.myPid()
        val mActivityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (mActivityManager != null) {
            val runningAppProcessInfo = mActivityManager
                    .runningAppProcesses
            if (runningAppProcessInfo != null && runningAppProcessInfo.size > 0) {
                for (appProcess in runningAppProcessInfo) {
                    if (appProcess.pid == pid) {
                        currentProcessName = appProcess.processName
                        break
                    }
                }
            }
        }
    } catch (e: Throwable) {
    }
    return currentProcessName
}

//打开应用设置
fun Context.openAppSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri: Uri = Uri.fromParts("package", this.packageName, null)
    intent.data = uri
    // This is needed when called from a context that is not an Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    this.startActivity(intent)
}

fun String.md5(): String {
    var result: String? = null
    try {
        val bytes = this.toByteArray()
        try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.update(bytes)
            val digest = md5.digest()
            // Each of the 16 digest bytes becomes two characters, high nibble first. The mask
            // drops the sign extension from toInt().
            val chars = CharArray(32)
            var k = 0
            for (i in 0 until 16) {
                val b = digest[i].toInt()
                chars[k++] = DeviceIdProvider.hexDigits[b ushr 4 and 0xf]
                chars[k++] = DeviceIdProvider.hexDigits[b and 0xf]
            }
            result = String(chars)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // If hashing threw, result stays null and this throws NullPointerException.
    return result!!
}

/**
 * 请求多个权限
 */
fun Context.requestPermissions(
    permissions: Array<String>,
    callBack: OnItemViewListener<List<String>?, List<String>?, Boolean>
) {
    PermissionRequester.request(this, *permissions, callback = callBack)
}

/**
 * 请求相机权限
 */
fun Context.requestCameraPermission(callBack: (Boolean, Boolean) -> Unit) {
    PermissionRequester.request(
        this,
        Manifest.permission.CAMERA,
        callback = ObtainPermissionCallback2(callBack)
    )
}


/**
 * The app's click: [block] runs with the view, taps within 300 ms of the last one are dropped.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.onClick(block: (T) -> Unit) = setSafeClickListener { block(it as T) }

/** dp to px. */
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun String?.toast() {
    if (isNullOrEmpty()) return
    // Shown on the main thread, whichever thread asks.
    if (Looper.myLooper() == Looper.getMainLooper()) Toast.makeText(BaseApp.instance, this, Toast.LENGTH_SHORT).show()
    else Handler(Looper.getMainLooper()).post { Toast.makeText(BaseApp.instance, this, Toast.LENGTH_SHORT).show() }
}

fun String?.copyToClip() {
    val clipboard = BaseApp.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, this ?: ""))
}

fun Context.recreateActivity() {
    activity?.recreate()
}

fun CoroutineScope.launchTask(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context, block = block)

/**
 * Asks for the camera; [callback] gets (granted, denied for good).
 */
fun onCameraReady(activity: Activity, callback: (Boolean, Boolean) -> Unit) {
    activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), ObtainPermissionCallback1(callback))
}

/**
 * Turning the mirror on needs the camera: [callback] gets (camera granted, granted just now), the
 * second meaning the page must be rebuilt to start the camera.
 */
fun Context.confirmMirror(callback: (Boolean, Boolean) -> Unit) {
    val had = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    requestPermissions(arrayOf(Manifest.permission.CAMERA)) { _, denied, _ ->
        callback(denied.isNullOrEmpty(), !had && denied.isNullOrEmpty())
    }
}
