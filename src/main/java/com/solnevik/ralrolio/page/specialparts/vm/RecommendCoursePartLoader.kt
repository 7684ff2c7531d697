/*
 * Follows the same request flow as RecommendCourseLoader: it fetches a page of recommended lesson
 * packages on the IO dispatcher and posts them to SpecialPartVm.courseState, but it never posts a
 * loadStatus. Errors are printed and replaced by a default ApiResponse. Status 777 calls
 * AppInitializer.onTokenExpired when AppConfig.instance exists.
 */
package com.solnevik.ralrolio.page.specialparts.vm

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import config.AppConfig
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.ralrolio.page.main.model.RecommendCourse
import com.solnevik.ralrolio.page.main.vm.QuryParm
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendCoursePartLoader(
    private val vm: SpecialPartVm,
    private val type: Int,
    private val pageSize: Int,
    private val pageIndex: Int,
    private val from: List<String>
) {
    suspend fun load() {
        val response = withContext(Dispatchers.IO) {
            try {
                val qp =
                    QuryParm().apply {
                        RecommendType = type
                        this.PageSize = this@RecommendCoursePartLoader.pageSize
                        this.PageIndex = this@RecommendCoursePartLoader.pageIndex
                        this.Parts = from
                    }
                val obj = JSON.toJSON(qp) as JSONObject
                ApiServiceProvider.getApiService().getRecommendCourse(obj)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        } ?: ApiResponse<RecommendCourse>()
        if (response.status == 777) {
            if (AppConfig.instance != null) {
                AppInitializer.onTokenExpired()
            }
        }
        // A response without a lessonPackage list changes nothing on the view model, so loading
        // stays as it was.
        if (response.data?.lessonPackage != null) {
            val size = response.data?.lessonPackage?.size
            // Typed as Any so the no-more item can follow the LessonPackage entries in one list.
            val list = arrayListOf<Any>()
            response.data?.lessonPackage?.let {
                list.addAll(it)
            }
            // A short page, judged against vm.pageSize rather than the constructor's pageSize,
            // ends paging and gets LanguageHolder's no-more item appended after the packages; a
            // full page increments vm.page instead.
            if (size!! < vm.pageSize) {
                vm.hasMore = false
                list.add(LanguageHolder.instance.noMoreItem)
            }else{
                vm.page++
                vm.hasMore = true
            }
            vm.loading = false
            vm.courseState.postValue(list)
        }
    }
}
