/*
 * Returns the default MMKV instance after copying any entries from the "profile" SharedPreferences
 * into it and clearing that file. App.instance2 must be set first.
 */
package com.solnevik.ralrolio.utils.preference

import android.content.Context
import com.tencent.mmkv.MMKV
import com.solnevik.ralrolio.App

/**
 * 初始化Prefs
 * 如果[android.content.SharedPreferences]不为空，则将其数据导入到MMKV中，并清空原数据
 *
 */
internal object PrefsInitializer : () -> MMKV {
    override fun invoke(): MMKV {
        val mmkv = MMKV.defaultMMKV()
        val oldPrefs = App.instance2!!.getSharedPreferences("profile", Context.MODE_PRIVATE)
        if (oldPrefs.all.isNotEmpty()) {
            mmkv.importFromSharedPreferences(oldPrefs)
            // Once cleared, later calls find the file empty and skip the import.
            oldPrefs.edit().clear().commit()
        }
        return mmkv
    }

}
