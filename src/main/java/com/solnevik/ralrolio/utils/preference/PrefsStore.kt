/*
 * Reads and writes keys in the "MyPrefs" SharedPreferences through one editor kept for the
 * object's lifetime.
 */
package com.solnevik.ralrolio.utils.preference

import com.solnevik.ralrolio.App

object PrefsStore {
    /**
     * Read once, when the object is first used; if App.instance2 is null then, every read returns
     * null and every write does nothing.
     */
    val prefs = App.instance2?.getSharedPreferences("MyPrefs", android.content.Context.MODE_PRIVATE)
    val editor = prefs?.edit()

    fun getString(key: String, defValue: String?): String? = prefs?.getString(key, defValue)

    fun saveString(key: String, value: String) {
        editor?.putString(key, value)?.commit()
    }

    fun saveInt(key: String, value: Int) {
        editor?.putInt(key, value)?.commit()
    }

}
