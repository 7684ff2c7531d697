/*
 * Expands bracketed tokens such as [USERID] in URL text into current app, user and device values,
 * URL-encoded for use in query strings. replacePlaceholders finds each token with
 * placeholderPattern, strips the brackets and uppercases the name, then asks resolveValue for its
 * value. Unknown names resolve to null and stay in the text as written.
 */
package com.solnevik.ralrolio.page.web

import appcontext.AppContextHolder
import com.solnevik.core.utils.DeviceIdProvider
import com.solnevik.ralrolio.language.Language
import com.solnevik.ralrolio.page.login.manager.AccountManager
import device.DeviceIdUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern

/**
 *  Web 页面占位符替换

 */
object WebPlaceholders {
    /**
     * Matches brackets around one or more word characters, so [T] and [av] match but [a-b] and []
     * do not.
     */
    @JvmField
    val placeholderPattern: Pattern = Pattern.compile("\\[\\w+\\]")

    /**
     * 替换文本中的占位符
     * 支持的占位符：
     * - [PKNAME] - 包名
     * - [USERID] - 用户ID
     * - [ANDROIDID] - Android ID
     * - [T] - 时间戳
     * - [AV] - App 版本
     * - [CID] - 渠道ID
     * - [DID] - 设备ID
     * - [IMEI] - IMEI
     * - [LANG] - 语言
     */
    @JvmStatic
    fun replacePlaceholders(args: String?): String? {
        if (args.isNullOrEmpty()) {
            return args
        }

        val matcher = placeholderPattern.matcher(args)
        val sb = StringBuffer()
        while (matcher.find()) {
            // Example: [lang] gives tag lang and key LANG, so token names match regardless of
            // case.
            val tag = matcher.group().replace("(\\[|\\])".toRegex(), "")
            val key = tag.uppercase(Locale.getDefault())
            val value = resolveValue(key)
            if (value != null) {
                var encodeValue = ""
                // A value made only of whitespace replaces the token with an empty string.
                encodeValue = if ((value.trim { it <= ' ' } == "")) {
                    ""
                } else {
                    try {
                        // Encoding also turns $ and \ into %24 and %5C, so appendReplacement does
                        // not read them as group references or escapes.
                        URLEncoder.encode(value, "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        value
                    }
                }
                matcher.appendReplacement(sb, encodeValue)
            }
        }
        // Copies the text after the last match; when nothing matched, the result equals the input.
        matcher.appendTail(sb)
        return sb.toString()
    }

    /**
     * 根据 key 解析对应的值
     */
    @JvmStatic
    fun resolveValue(key: String): String? {
        return when (key) {
            "PKNAME" -> AppContextHolder.getContext().packageName
            "USERID" -> AccountManager.getCurrentUserId()
            "ANDROIDID" -> DeviceIdUtils.getAndroidId(AppContextHolder.getContext())
            "T" -> System.currentTimeMillis().toString()
            "AV" -> DeviceIdUtils.getAppVersion(AppContextHolder.getContext())
            "CID" -> "Solnevik_android"
            "DID" -> DeviceIdProvider.getDeviceId()
            "IMEI" -> DeviceIdUtils.getImei(AppContextHolder.getContext())
            "LANG" -> Language.normalizeLanguageCode(Language.instance.languageCode)
            else -> null
        }
    }
}
