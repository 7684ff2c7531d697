package com.solnevik.ralrolio.utils.preference

import com.solnevik.core.utils.AppPrefs

/**
 * The user's own settings and progress flags (customization answers, detection, plan, notices),
 * kept in the app's preferences.
 */
object UserPreferences {

    /** Longest name the customization's name step takes. */
    val customizeNameLimit = 20

    var isFirstOpen: Boolean
        get() = AppPrefs.getBoolean("is_first_open", true)
        set(value) = AppPrefs.put(value, "is_first_open")

    var isFirstCustomize: Boolean
        get() = AppPrefs.getBoolean("is_first_customize", true)
        set(value) = AppPrefs.put(value, "is_first_customize")

    /** Set once the customization is finished or skipped. */
    var skipCustomize: Boolean
        get() = AppPrefs.getBoolean("skip_customize", false)
        set(value) = AppPrefs.put(value, "skip_customize")

    var customizeName: String
        get() = AppPrefs.getString("customize_name", "") ?: ""
        set(value) = AppPrefs.put(value, "customize_name")

    var customizeAge: Int
        get() = AppPrefs.getInt("customize_age", 0)
        set(value) = AppPrefs.put(value, "customize_age")

    var customizeGender: String
        get() = AppPrefs.getString("customize_gender", "unknown") ?: "unknown"
        set(value) = AppPrefs.put(value, "customize_gender")

    var detectId: Int
        get() = AppPrefs.getInt("detect_id", 0)
        set(value) = AppPrefs.put(value, "detect_id")

    var planId: Int
        get() = AppPrefs.getInt("plan_id", 0)
        set(value) = AppPrefs.put(value, "plan_id")

    /** The face problems of the last detection, comma-joined. */
    var highRiskPlace: String
        get() = AppPrefs.getString("high_risk_place", "") ?: ""
        set(value) = AppPrefs.put(value, "high_risk_place")

    fun isDetect(): Boolean = AppPrefs.getBoolean("is_detect", false)

    fun setDetect() {
        AppPrefs.put(true, "is_detect")
    }

    /** The notices' JSON list (NoticeData), as the server last sent it. */
    var noticeStrings: String?
        get() = AppPrefs.getString("notice_strings", null)
        set(value) = AppPrefs.put(value, "notice_strings")

    var lastUpdateTime: String
        get() = AppPrefs.getString("notice_last_update_time", "") ?: ""
        set(value) = AppPrefs.put(value, "notice_last_update_time")

    var isOpenNotify: Boolean
        get() = AppPrefs.getBoolean("is_open_notify", true)
        set(value) = AppPrefs.put(value, "is_open_notify")

    var notifyDialogTime: Long
        get() = AppPrefs.getLong("notify_dialog_time", 0L)
        set(value) = AppPrefs.put(value, "notify_dialog_time")

    var showVipDialog2: Boolean
        get() = AppPrefs.getBoolean("show_vip_dialog2", false)
        set(value) = AppPrefs.put(value, "show_vip_dialog2")

    /** How often a camera permission rationale was due (the profile's avatar). */
    var cameraPermission: Int
        get() = AppPrefs.getInt("camera_permission", 0)
        set(value) = AppPrefs.put(value, "camera_permission")

    /** How often the calendar permission was granted (the reminder setting). */
    var readCalenderPermission: Int
        get() = AppPrefs.getInt("read_calender_permission", 0)
        set(value) = AppPrefs.put(value, "read_calender_permission")
}
