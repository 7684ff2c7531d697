/*
 * Requests one page of recommended lesson packages for a type and parts list on the IO dispatcher
 * and delivers them to SpecialPartVm.courseState as a list of Any items. A thrown request error is
 * printed and becomes a default ApiResponse. Status 777 calls AppInitializer.onTokenExpired when
 * AppConfig.instance exists. The page counter and the hasMore and loading flags change only when
 * the response carries a lessonPackage list.
 */
package com.solnevik.ralrolio.page.specialparts.vm

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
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

class RecommendCourseLoader(private val vm:SpecialPartVm,
                            private val type:Int,
                            private val pageSize:Int,
                            private val pageIndex:Int,
                            private val from:List<String>) {
    suspend fun load(){
        val response = withContext(Dispatchers.IO) {
            try {
                val qp =
                    QuryParm().apply {
                        RecommendType = type
                        this.PageSize = this@RecommendCourseLoader.pageSize
                        this.PageIndex = this@RecommendCourseLoader.pageIndex
                        this.Parts = from
                    }
                val obj = JSON.toJSON(qp) as JSONObject
                ApiServiceProvider.getApiService().getRecommendCourse(obj)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }?: ApiResponse<RecommendCourse>()
        if (response.status == 777) {
            if (AppConfig.instance != null) {
                AppInitializer.onTokenExpired()
            }
        }
        // Success is posted before the data is checked, so a failed or empty response still
        // reports SUCCESS.
        vm.loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
        if (response.data?.lessonPackage != null) {
            val size = response.data?.lessonPackage?.size
            // Typed as Any so the no-more item can sit in the same list as the LessonPackage
            // entries.
            val list = arrayListOf<Any>()
            response.data?.lessonPackage?.let {
                list.addAll(it)
            }
            // Uses vm.pageSize, not this loader's pageSize: with vm.pageSize 20, 15 items append
            // the no-more item and stop paging, while 20 items advance vm.page for the next
            // request.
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
