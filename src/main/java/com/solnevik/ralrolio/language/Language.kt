/*
 * Manages the app's display language as a shared singleton. loadLanguageList builds the language
 * entries from the "language_config" preference, or from the bundled lang/lang.json asset when
 * that preference is absent. It then prepends a "system" entry and marks the chosen entry.
 * applyLanguage parses the chosen entry's systemContent into configJson and installs it into
 * LanguageHolder. upgrade fetches newer config in the background, saves it to preferences and then
 * re-applies it.
 */
package com.solnevik.ralrolio.language

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.utils.AppPrefs
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.language.model.LanguageModel
import com.solnevik.net.helper.ApiResponse
import com.solnevik.net.helper.ApiFailure
import appcontext.AppContextHolder
import cache.AssetCache
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

class Language
{
    companion object
    {
        // A lock guards the first access, so concurrent first calls still build a single object.
        val instance: Language by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Language()
        }

        /**
         * 标准化语言代码
         */
        fun normalizeLanguageCode(languageCode: String): String
        {
            // The device tag is normalized in turn, and since a locale tag is never "system", the
            // recursion stops after one step.
            if(languageCode == "system") //系统默认
            {
                return this.normalizeLanguageCode(Locale.getDefault().toLanguageTag())
            }
            val codeList = languageCode.split("-")
            return try
            {
                // Only the first and last parts of codes with three or more parts are kept, e.g.
                // "sr-Latn-RS" becomes "sr-RS". Codes such as "en-US" or "en" pass through
                // unchanged.
                if (codeList.size > 2)
                {
                    "${codeList[0]}-${codeList[codeList.size - 1]}" // 如 zh-Hans-CN → zh-CN
                } else
                {
                    languageCode
                }
            } catch (e: Exception)
            {
                languageCode
            }
        }
    }

    // Read from preferences once, when the singleton is created.
    var languageCode: String = AppPrefs.getString("language", "system") ?: "system"

    /** Whether the current language (or, for "system", the device's) is Chinese. */
    val isZh: Boolean get() = normalizeLanguageCode(languageCode).startsWith("zh")
    // Replaced on every loadLanguageList call with a freshly parsed list.
    var languageList: MutableList<LanguageModel>? = ArrayList()
    // Holds the active language's parsed strings, and getTag reads its "tag" object.
    var configJson: JSONObject? = null

    fun loadLanguageList(): MutableList<LanguageModel>?
    {
        // 默认语言配置只从 assets 读取一次并缓存
        val cachedJson = AssetCache.langJson
        // The asset is read only while the cache is empty, and a failed read leaves the cache
        // null.
        if (cachedJson == null || cachedJson.isEmpty())
        {
            val context: Context = AppContextHolder.getContext()
            val content: String? = try
            {
                val stream = context.assets.open("lang/lang.json")
                val bytes = ByteArray(stream.available())
                stream.read(bytes)
                stream.close()
                String(bytes, Charsets.UTF_8)
            } catch (e: IOException)
            {
                e.printStackTrace()
                null
            }
            AssetCache.langJson = content
        }
        // Saved "language_config" wins over the asset, which serves only as the default value.
        languageList = JSON.parseArray(AppPrefs.getString("language_config", AssetCache.langJson), LanguageModel::class.java)
        languageList?.let {
            // The list is reparsed on every call, so inserting the "system" entry at index 0 never
            // stacks duplicates.
            it.add(0, LanguageModel().apply { title = LanguageHolder.instance.T0; code = "system" })
        }

        // The raw code is compared, so choosing "system" checks the inserted entry rather than the
        // device's language.
        languageList?.forEach { language ->
            language.check = language.code == languageCode
        }

        return languageList
    }

    fun applyLanguage(download: Boolean? = false)
    {
        // Reloads when the list is empty, or when download is true so that config just saved by
        // upgrade is read.
        if(languageList == null || languageList!!.isEmpty())
        {
            loadLanguageList()
        }else if(download!!)
        {
            loadLanguageList()
        }

        try
        {
            // Matches the normalized code, e.g. "system" on a zh-Hans-CN device matches an entry
            // "zh-CN". Missing or empty content falls back to en-US.
            configJson = JSON.parseObject(languageList?.firstOrNull { it.code == normalizeLanguageCode(languageCode) }?.systemContent)
            if(configJson == null || configJson!!.isEmpty())
            {
                configJson = JSON.parseObject(languageList?.firstOrNull { it.code == normalizeLanguageCode("en-US") }?.systemContent)
            }
        }catch (e: Exception)
        {
            // Any parse error leaves an empty object instead of stale or null config.
            configJson = JSON.parseObject("{}")
        }
        // Replaces the holder's instance, so later reads of LanguageHolder.instance get the new
        // strings.
        LanguageHolder.instance = LanguageStrings(configJson)
    }

    /** A tag name (the tool menu's option names) in the current language, null when it has none. */
    fun getTag(name: String?): String? = name?.let { configJson?.getJSONObject("tag")?.getString(it) }

    fun upgrade()
    {
        CoroutineScope(Dispatchers.IO).launch {
            val response = withContext(Dispatchers.IO) {
                val result = runCatching {
                    // Passes the stored update timestamp, which is 0 until a first successful
                    // update is saved.
                    ApiServiceProvider.getApiService().languageConfig(AppPrefs.getLong("language_last_update_time"))
                }

                val apiResponse: ApiResponse<JSONObject>? = if(result.isSuccess) result.getOrNull() else
                {
                    result.exceptionOrNull()?.printStackTrace()
                    // On a failed request, the Result is handed to ApiFailure as the response.
                    ApiFailure.toApiResponse(result)
                }
                // 状态码 777 时重新初始化
                if(apiResponse != null && apiResponse.status == 777 && AppConfig.instance != null)
                {
                    AppInitializer.onTokenExpired()
                }
                // An empty response has no data, so the block below does nothing.
                apiResponse ?: ApiResponse()
            }
            response.data?.let {dataJson ->
                val list = dataJson.getString("list")
                if (list != null && list.isNotEmpty())
                {
                    // The timestamp is saved before the list is parsed, so it advances even when
                    // parsing yields no entries.
                    AppPrefs.put(dataJson.getLongValue("lastUpdateTimeTs"), "language_last_update_time")

                    JSON.parseArray(
                        dataJson.getString("list"),
                        LanguageModel::class.java
                    ).let { languageList ->
                        if (languageList != null && languageList.isNotEmpty())
                        {
                            AppPrefs.put(JSON.toJSONString(languageList), "language_config")
                            // Passing true forces applyLanguage to re-read the config that was
                            // just saved.
                            applyLanguage(true)
                        }
                    }
                }
            }
        }
    }

}
