package com.solnevik.core.utils

import android.annotation.SuppressLint
import android.provider.Settings
import com.solnevik.core.BaseApp
import com.solnevik.core.utils.ext.md5
import java.util.UUID

/**
 * The id this install sends as "did": the MD5 of the Android id (a random id where there is
 * none), made once and kept in AppPrefs.
 */
object DeviceIdProvider {

    val hexDigits = "0123456789abcdef".toCharArray()

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        AppPrefs.getString("device_id", null)?.let { return it }
        val androidId = Settings.Secure.getString(BaseApp.instance.contentResolver, Settings.Secure.ANDROID_ID)
        val id = (androidId ?: UUID.randomUUID().toString()).md5()
        AppPrefs.put(id, "device_id")
        return id
    }
}
