package com.solnevik.core.utils

import android.content.Context
import android.content.SharedPreferences
import com.solnevik.core.BaseApp

/**
 * The app's key-value settings, kept in the "profile" preferences. Writers pass the value first,
 * then the key.
 */
object AppPrefs {

    @JvmField
    val lazyStore: Lazy<SharedPreferences> = lazy {
        BaseApp.instance.getSharedPreferences("profile", Context.MODE_PRIVATE)
    }

    val store: SharedPreferences get() = lazyStore.value

    var vipExitDialogShownTime: Int
        get() = getInt("vipExitDialogShownTime", 0)
        set(value) = putInt(value, "vipExitDialogShownTime")

    var notifyDialogShownTime: Int
        get() = getInt("notifyDialogShownTime", 0)
        set(value) = putInt(value, "notifyDialogShownTime")

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = store.getBoolean(key, def)

    @JvmStatic
    fun getString(key: String, def: String?): String? = store.getString(key, def)

    @JvmStatic
    fun getInt(key: String, def: Int): Int = store.getInt(key, def)

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, def: Long = 0L): Long = store.getLong(key, def)

    /** Stores a String, Boolean, Int, Long or Float under [key]; null removes the key. */
    @JvmStatic
    fun put(value: Any?, key: String) {
        val editor = store.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun putBoolean(value: Boolean, key: String) = put(value, key)

    @JvmStatic
    fun putInt(value: Int, key: String) = put(value, key)

    @JvmStatic
    fun putLong(value: Long, key: String) = put(value, key)

    @JvmStatic
    fun putString(value: String?, key: String) = put(value, key)
}
