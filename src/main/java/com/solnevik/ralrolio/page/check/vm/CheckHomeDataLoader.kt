/*
 * Loads the check home data on the IO dispatcher and fans it out into four LiveData fields of
 * CheckHomeViewModel. scoreData is first cut to at most seven entries and then mapped into
 * FlakeItem labels, whose text comes from LanguageHolder through toName. A thrown exception gives
 * an empty ApiResponse.
 */
package com.solnevik.ralrolio.page.check.vm

import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.check.module.CheckHomeModule
import com.solnevik.net.helper.ApiResponse
import flake.FlakeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import config.AppConfig

/**
 * 检测页面数据加载逻辑
 */
class CheckHomeDataLoader(
    private val vm: CheckHomeViewModel,
) {
    suspend fun run() {
        val mData = withContext(Dispatchers.IO) {
            kotlin.runCatching {
                ApiServiceProvider.getApiService()
                    .getCheckHomeList()
            }.onFailure { it.printStackTrace() }
                .getOrNull().apply {
                    // Status 777 calls AppInitializer.onTokenExpired only while AppConfig.instance
                    // is set, and the response is still used afterwards.
                    if (this?.status == 777 && AppConfig.instance != null) {
                        AppInitializer.onTokenExpired()
                    }
                } ?: ApiResponse<CheckHomeModule>()
        }
        mData.data?.apply {
            scoreData?.let {
                // Keeps the first seven entries, so ten scores become indices 0 to 6; the trimmed
                // list is the one posted below.
                if (it.size > 7) {
                    scoreData = it.subList(0, 7)
                }
            }
            vm.checkHomeData.postValue(this)
            vm.checkResultData.postValue(lastCheckId)
            val tempData = scoreData?.map {
                val id = it.id
                val title = it.title
                val score = it.score.toInt()
                val cate = it.cate
                // A score of 3 in category Acne gives "3 " followed by the localized acne name,
                // while a score of zero or below shows the name alone.
                FlakeItem(id = id, text = (if (score > 0) String.format("%d %s", score, cate.toName()) else cate.toName()))
            }?.toMutableList()
            // checkCountResult keeps its old value when there are no scores.
            if (!tempData.isNullOrEmpty()) {
                vm.checkCountResult.postValue(tempData)
            }
            vm.scoreResult.postValue(scoreData?.getOrNull(0))
        }
    }

    /**
     * A null or unknown category maps to an empty string.
     */
    private fun String?.toName(): String {
        return when (this) {
            "Acne" -> LanguageHolder.instance.acne
            "Wrinkle" -> LanguageHolder.instance.wrinkle
            "BlackHeads" -> LanguageHolder.instance.blackHeads
            "DarkEyeCircle" -> LanguageHolder.instance.darkEyeCircle
            "Splash" -> LanguageHolder.instance.splash
            "Water" -> LanguageHolder.instance.water
            "Pore" -> LanguageHolder.instance.pore
            else -> ""
        }
    }
}
