/*
 * Gathers account, locale, calendar-reminder and language data into JSONObjects for analytics, and
 * handles token expiry. buildBaseParams runs again on every read of superProperties, so the values
 * reflect the user state at that moment. buildSuperProperties nests its user settings under a
 * single key and summarizes calendar reminders as weekday names plus the latest reminder's time.
 * onTokenExpired finishes every activity except the top one. It then launches tokenExpired on an
 * IO coroutine, which waits and shows the login dialog on the main thread.
 */
package com.solnevik.ralrolio.init

import android.content.pm.PackageManager
import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import app.calendar.CalendarReminders
import com.solnevik.core.BaseApp
import com.solnevik.core.utils.ActivityStack
import com.solnevik.ralrolio.language.Language
import com.solnevik.ralrolio.page.check.CourseLauncher
import com.solnevik.ralrolio.page.login.manager.AccountManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

object AppInitializer {

    /**
     * Token 过期统一处理入口
     */
    @JvmStatic
    fun onTokenExpired() {
        // 关闭栈顶以外的页面，稍后在栈顶页面弹出登录框
        ActivityStack.instance.finishAllActivity(except = ActivityStack.instance.activityStack.lastOrNull())
        // A fresh scope is created per call and is not cancelled here, so the delayed dialog still
        // appears after the calling screen goes away.
        CoroutineScope(Dispatchers.IO).launch {
            tokenExpired()
        }
    }

    /** The analytics super properties, read by TDAnalyticsManager. */
    val superProperties: JSONObject get() = buildBaseParams()

    /**
     * 构建基础参数
     */
    @JvmStatic
    fun buildBaseParams(): JSONObject {
        return JSONObject().apply {
            put("channel", "google")

            put("login_status", if (AccountManager.isThreeIdBound()) "已登陆" else "未登录")
            // With no current user these values are null, and org.json's put with a null value
            // removes the key instead of storing null.
            put("gender", AccountManager.currentUser?.genderForReport)
            put("country", Locale.getDefault().country)

            put("age", AccountManager.currentUser?.intAge)
            put("hy", AccountManager.isMember())

        }
    }

    /**
     * 构建用户设置信息（userSet）
     */
    @JvmStatic
    fun buildSuperProperties(): HashMap<String, JSONObject> {
        val params = HashMap<String, JSONObject>()

        val userSet = JSONObject()

        // 设置国家
        userSet.put("country", Locale.getDefault().country)

        // 会员状态
        userSet.put("hy", AccountManager.isMember())

        // 会员到期时间
        val expireTime = AccountManager.currentUser
            ?.memberInfo
            ?.endTimeTs
            ?.let { DateFormat.format("yyyy-MM-dd", it).toString() }

        userSet.put(
            "vip_expiration_date",
            expireTime
        )

        // 性别
        val currentGender = AccountManager.currentUser?.genderForReport
        userSet.put("gender", currentGender)

        val app = BaseApp.instance
        // Reminders are read only when READ_CALENDAR is granted; without it, warn_set is sent as
        // an empty string.
        val hasWrite = ContextCompat.checkSelfPermission(app, "android.permission.READ_CALENDAR") == PackageManager.PERMISSION_GRANTED

        // 提醒设置
        var warnSet = ""
        if (hasWrite) {
            // When CourseLauncher.current() is null nothing is queried, extras stays null, and the
            // loop below is skipped.
            val extras = if (CourseLauncher.current() != null) {
                CalendarReminders.queryReminderDates(app)
            } else {
                null
            }

            val milliseconds = extras?.map { it.toLong() }

            val sortedMilliseconds = milliseconds
                ?.sortedWith(Comparator { a: Long, b: Long -> a.compareTo(b) })

            // 遍历后保留最后一个提醒时间
            var lastTimeMillis = 0L
            sortedMilliseconds?.forEachIndexed { _, time ->
                lastTimeMillis = time
                val day = if (CourseLauncher.current() != null) {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = time
                    calendar.get(Calendar.DAY_OF_WEEK)
                } else {
                    null
                }
                if (day != null) {
                    // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. For example,
                    // reminders on Monday and Wednesday build a space before each weekday label,
                    // including a leading space.
                    val part = when (day) {
                        1 -> "星期天"
                        2 -> "星期一"
                        3 -> "星期二"
                        4 -> "星期三"
                        5 -> "星期四"
                        6 -> "星期五"
                        7 -> "星期六"
                        else -> ""
                    }
                    warnSet = warnSet + " " + part
                }
            }
            // lastTimeMillis stays 0 when the reminder list is empty or absent, so no time is
            // added. Otherwise the HH:mm follows the last weekday label with no space between
            // them.
            if (lastTimeMillis.toInt() != 0) {
                val timeString = if (CourseLauncher.current() != null) {
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(lastTimeMillis))
                } else {
                    null
                }
                warnSet += timeString
            }
        }

        // 规范化语言代码
        val currentLang = Language.normalizeLanguageCode(Language.instance.languageCode)

        userSet.put("warn_set", warnSet)
        userSet.put("language", currentLang)
        // 年龄
        val currentAge = AccountManager.currentUser?.intAge
        userSet.put("age", currentAge)

        params["userSet"] = userSet

        return params
    }

}
