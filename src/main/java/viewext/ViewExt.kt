package viewext

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import appcontext.AppContextHolder
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.utils.DeviceIdProvider
import device.DeviceIdUtils
import statusbar.BarConfig

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.visibility() = show()

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

fun View.invisible() {
    visibility = View.INVISIBLE
}

object ViewUtils {

    /** Debug switch of the test page; it is shown there and nothing else reads it. */
    var forceVipMode = false

    /** Read by the membership check; nothing turns it on. */
    val forceMember = false

    /** Set where only lifetime memberships are sold, so every member is labelled "VIP". */
    var isLifetimeOnly = false

    fun show(view: View) = view.show()

    fun visible(view: View) = view.show()

    fun hide(view: View) = view.hide()

    fun gone(view: View) = view.hide()

    /** [text] with the characters in [range] drawn in [color]. */
    fun highlight(text: String, range: IntRange, color: Int): SpannableString =
        SpannableString(text).apply {
            setSpan(ForegroundColorSpan(color), range.first, range.last.coerceAtMost(text.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /** The device fields the app sends with its requests, as JSON for the web page. */
    fun getDeviceInfo(): String {
        val context = AppContextHolder.getContext()
        return JSONObject().apply {
            this["cid"] = "Solnevik_Android"
            this["av"] = DeviceIdUtils.getAppVersion(context)
            this["did"] = DeviceIdProvider.getDeviceId()
            this["androidId"] = DeviceIdUtils.getAndroidId(context)
            this["imei"] = DeviceIdUtils.getImei(context)
            this["pkname"] = context.packageName
        }.toJSONString()
    }

    /** Applies [config], changed by [block], to the activity's status bar. */
    fun applyStatusBar(activity: Activity, config: BarConfig, block: BarConfig.() -> Unit) {
        config.block()
        val window = activity.window
        val background = config.background
        window.statusBarColor =
            if (background.colorRes != -1) ContextCompat.getColor(activity, background.colorRes) else background.color
        WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = config.light
    }
}
