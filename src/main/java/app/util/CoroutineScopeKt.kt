/*
 * Collects standalone helpers for coroutine scopes and undispatched suspend calls, RxJava
 * scheduler checks and error reporting, view-tree walking, drawable loading, MD5 hex strings,
 * random picks from inclusive ranges, status-bar styling and JSON output. The only shared state is
 * appCompatEnabled: getCompatDrawable reads it before trying getThemedDrawable and clears it once
 * appcompat classes fail to load, so every later call goes straight to the ResourcesCompat path.
 * reportDuplicateSubscribe builds its message and hands it to reportError. The other functions do
 * not depend on each other or on call order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.solnevik.core.utils.DeviceIdProvider
import com.solnevik.core.utils.ext.runCoroutineUndispatched
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.util.ExceptionHelper
import java.nio.charset.Charset
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.internal.ContextScope

/**
 * Volatile so that a false value written by one thread in getCompatDrawable is seen by drawable
 * loads on other threads; nothing shown sets it back to true.
 */
@JvmField
@Volatile
var appCompatEnabled = true

/**
 * Wraps the context in a scope, adding a new job when the context has none.
 */
fun newCoroutineScope(context: CoroutineContext): ContextScope =
    ContextScope(
        if (context[Job] != null) context
        else context + JobImpl(null)
    )


/**
 * 扩展一个AES解密算法到String中
 */
public fun String.aesDecrypt2() : String{
    return try {
        try {
            // Any Exception from this call turns into an empty string, so callers cannot tell a
            // failure from an empty result.
            com.facebook.appevents.cloudbridge.d_2.f(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }catch (e:Exception){
        Log.e("dev","解密失败："+e.message)
        ""
    }
}


/**
 * The bracket notation marks a half-open range, so from = 3 and until = 3 gives "Random range is
 * empty: [3, 3)."
 */
fun emptyRangeMessage(from: Number, until: Number): String =
    "Random range is empty: [$from, $until)."


/**
 * Calls the Scheduler factory and verifies its result.
 * @param callable the Scheduler factory
 * @return the Scheduler it returned.
 */
fun requireScheduler(callable: io.reactivex.internal.functions.f_2): Scheduler {

    try {
        // A null result fails requireNonNull with this message, and that failure goes to the same
        // catch as anything thrown by call().
        return ObjectHelper.requireNonNull(callable.call(), "Scheduler Callable result can't be null") as Scheduler
    } catch (ex: Throwable) {

        // In RxJava, wrapOrThrow rethrows Errors, returns RuntimeExceptions unchanged and wraps
        // checked exceptions in a RuntimeException, which is then thrown here.
        throw ExceptionHelper.wrapOrThrow(ex)
    }
}

fun checkParallelism(parallelism: Int) {
    // Zero and negative values fail with IllegalArgumentException; for example, 0 gives "...but
    // got 0".
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}

/**
 * Runs [block] undispatched in a new scope bound to the caller's continuation.
 */
public suspend fun <R> executeSuspend(
    block: suspend CoroutineScope.() -> R
): R = suspendCoroutineUninterceptedOrReturn { uCont ->
    val coroutine = kotlinx.coroutines.internal.t_2(uCont, uCont.context)
    // The same coroutine is passed as both receiver and completion. This call's return value goes
    // back through suspendCoroutineUninterceptedOrReturn, either as the immediate result or as the
    // suspension marker.
    runCoroutineUndispatched(coroutine, coroutine, block)
}
/**
 * 获取每个父节点下的所有子节点
 */
fun getAllChildren(view: View): ArrayList<View> {
    // Returns a pre-order, depth-first list of all descendants without the view itself; for a root
    // with children A (holding A1) and B, the result is [A, A1, B].
    val mArrayList: ArrayList<View> = ArrayList()
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val childView: View = view.getChildAt(i)
            mArrayList.add(childView)
            mArrayList.addAll(getAllChildren(childView))
        }
    }
    return mArrayList
}
/**
 * Returns null when the window is missing; the content view's first child, used by getRootView, is
 * likewise null when it has no children.
 */
fun getContentView(activity: FragmentActivity): ViewGroup? =
    (activity.window?.decorView as ViewGroup?)?.run { findViewById(android.R.id.content) }

/**
 * 获取rootView
 */
fun FragmentActivity.getRootView() = getContentView(this)?.getChildAt(0)

fun getCompatDrawable(
    context: Context, resContext: Context,
    @DrawableRes id: Int, theme: Resources.Theme?,
): Drawable? {
    try {
        // When appcompat is disabled, or after a NoClassDefFoundError or
        // Resources.NotFoundException, control falls through to the ResourcesCompat load at the
        // end.
        if (appCompatEnabled) return getThemedDrawable(resContext, id, theme)
    } catch (e: NoClassDefFoundError) {
        // appcompat is missing from the classpath
        appCompatEnabled = false
    } catch (e: IllegalStateException) {
        // This means that appcompat exists, but this theme can't be used.
        // When the drawable belongs to another package, load it without the theme.
        if (context.packageName == resContext.packageName) throw e
        // Loads with resContext's own theme only when the drawable comes from a different package;
        // within the same package the exception is rethrown.
        return ContextCompat.getDrawable(resContext, id)
    } catch (e: Resources.NotFoundException) {
    }
    // A null theme falls back to resContext's theme.
    return ResourcesCompat.getDrawable(resContext.resources, id, theme ?: resContext.theme)
}


fun getThemedDrawable(
    context: Context,
    @DrawableRes id: Int,
    theme: Resources.Theme?,
): Drawable? = if (theme != null) {
    val wrapper = ContextThemeWrapper(context, theme)
    // Copies the theme's resource configuration onto the fresh wrapper so the drawable resolves
    // under the same configuration as the theme.
    wrapper.applyOverrideConfiguration(theme.resources.configuration)
    AppCompatResources.getDrawable(wrapper, id)
} else {
    AppCompatResources.getDrawable(context, id)
}

/**
 * 扩展MD5加密方法
 */
public fun String.md5(): String {
    // Empty input, and any Throwable during hashing, both give an empty string.
    if (TextUtils.isEmpty(this)) return ""
    return try {
        val md5 = MessageDigest.getInstance("MD5")
        val bytes = md5.digest(toByteArray(Charset.forName("utf-8")))
        if (bytes != null && bytes.isNotEmpty()) {
            val sb = CharArray(bytes.size * 2)
            var k = 0
            for (byte0 in bytes) {
                // ushr plus the 0xf mask keeps only one nibble despite sign extension: byte -1
                // becomes int -1, and both nibbles come out as index 15. Each byte yields two
                // characters, high nibble first, so a 16-byte digest gives 32 characters.
                sb[k++] = DeviceIdProvider.hexDigits[(byte0.toInt() ushr 4) and 0xf]
                sb[k++] = DeviceIdProvider.hexDigits[byte0.toInt() and 0xf]
            }
            String(sb)
        } else {
            ""
        }
    } catch (e: Throwable) {
        ""
    }
}

fun Random.Default.nextRandomInt(range: kotlin.ranges.IntRange): Int {
    if (range.isEmpty())
        throw IllegalArgumentException("Cannot get random in empty range: $range")

    // IntRange is inclusive while nextInt(from, until) excludes until. For 5..Int.MAX_VALUE, last
    // + 1 would overflow, so the range is shifted: nextInt(4, MAX_VALUE) + 1. Only the full Int
    // range reaches the plain nextInt().
    return if (range.last < Int.MAX_VALUE) {
        nextInt(range.first, range.last + 1)
    } else if (range.first > Int.MIN_VALUE) {
        nextInt(range.first - 1, range.last) + 1
    } else {
        nextInt()
    }
}

fun reportError(cause: Throwable?) {
    var error: Throwable = cause ?: NullPointerException(
        "onError called with null. Null values are generally not allowed in 2.x operators and sources.")

    // Only the listed types are reported unchanged; anything else, such as an IOException, is
    // wrapped in UndeliverableException.
    if (error !is OnErrorNotImplementedException && error !is MissingBackpressureException
        && error !is IllegalStateException && error !is NullPointerException
        && error !is IllegalArgumentException && error !is CompositeException) {
        error = UndeliverableException(error)
    }
    error.printStackTrace()
    val t = Thread.currentThread()
    t.uncaughtExceptionHandler.uncaughtException(t, error)
}
fun reportDuplicateSubscribe(cls: Class<*>) {
    val s = cls.name
    // The class name appears twice in the message, and the error goes through reportError
    // unwrapped, since ProtocolViolationException is an IllegalStateException.
    reportError(ProtocolViolationException("It is not allowed to subscribe with a(n) $s multiple times."
        + " Please create a fresh instance of $s and subscribe that to the target source instead."))
}



/**
 *  设置状态栏文字选中模式
 *  @param lightStatusBar 状态栏是否使用浅色模式（深色文字）
 *  @param lightNavigationBar 虚拟底部导航栏颜色在8.0后是否需要浅色模式
 */
 fun setStatusBarLightMode(activity: FragmentActivity, lightStatusBar : Boolean, lightNavigationBar : Boolean){
    // When the window is null, decorView stays null and nothing is applied.
    val decorView: View? = activity.window?.decorView
    // 0x700：布局延伸到状态栏和导航栏下；0x2000：浅色状态栏；0x10：浅色导航栏
    val UI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        //8.0及以上
        //设置顶部状态栏颜色模式
        //设置底部导航栏颜色模式
        (if (lightStatusBar) 0x00002700 else 0x00000700) or if (lightNavigationBar) 0x00000010 else 0
    } else {
        //设置顶部状态栏颜色模式
        if (lightStatusBar){
            0x00002700
        }else{
            // Before Android 8.0, lightNavigationBar is ignored.
            0x00000700
        }
    }

    // Assigning replaces every existing visibility flag rather than adding to them.
    decorView?.systemUiVisibility = UI
}
/**
 * 将状态栏透明化
 */
 fun setStatusBarTransparent(activity: FragmentActivity){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        activity.window.run {
            //如果是Android10及其以上
            androidx.activity.p_2.l(this)

        }
    }
    // Runs on every API level; the extra window call above happens only on Android 10 and later.
    activity.window.statusBarColor = Color.TRANSPARENT
}

fun Any?.toJsonString(): String = when (this) {
    // Null becomes an empty string rather than the JSON text null; any other value is serialized
    // with fastjson.
    null -> ""
    else -> JSON.toJSONString(this)
}
