/*
 * Fetches one page of recommended lesson packages for the given type and parts on the IO
 * dispatcher, then hands the raw list to SpecialPartVm.cleanState instead of the courseState feed.
 * Any thrown error is printed and replaced by a default ApiResponse, so the steps after the
 * request still run. A status of 777 calls AppInitializer.onTokenExpired when AppConfig.instance
 * exists. vm.page advances after every call, even one that returned nothing.
 */
package com.solnevik.ralrolio.page.specialparts.vm

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import config.AppConfig
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.ralrolio.page.main.model.RecommendCourse
import com.solnevik.ralrolio.page.main.vm.QuryParm
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendCourseCleanLoader(
    private val vm: SpecialPartVm,
    private val type: Int,
    private val pageSize: Int,
    private val pageIndex: Int,
    private val parts: List<String>?
) {
    suspend fun load() {
        val response = withContext(Dispatchers.IO) {
            try {
                val qp =
                    QuryParm().apply {
                        RecommendType = type
                        this.PageSize = this@RecommendCourseCleanLoader.pageSize
                        this.PageIndex = this@RecommendCourseCleanLoader.pageIndex
                        // A null parts list leaves QuryParm.Parts at its default instead of
                        // assigning null.
                        this@RecommendCourseCleanLoader.parts?.let {
                            this.Parts = it
                        }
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
        response.data?.lessonPackage?.let {
            // Compares against this loader's own pageSize, not vm.pageSize: with pageSize 10, 10
            // items leave hasMore true and 7 set it false; a null list leaves hasMore as it was.
            vm.hasMore = it.size >= pageSize
        }
        val list = response.data?.lessonPackage?.toMutableList() as ArrayList<LessonPackage>?
        vm.cleanState.postValue(list)
        vm.page+=1
    }
}
