package com.solnevik.ralrolio.utils.preference

import com.solnevik.ralrolio.App

object PrefsStore {
    /**
     * Stays null when App.instance2 is not yet set when this object is first touched, and then
     * every save is silently dropped.
     */
    private var prefs = App.instance2?.getSharedPreferences("MyPrefs", android.content.Context.MODE_PRIVATE)
    private var editor = prefs?.edit()

    fun saveString(key: String, value: String) {
        editor?.putString(key, value)?.commit()
    }

}
