package com.solnevik.ralrolio.page.main.vm

import com.solnevik.net.helper.ApiFailure
import androidx.lifecycle.viewModelScope

import com.solnevik.core.BaseViewModel
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.page.home.data.MealsValue
import com.solnevik.ralrolio.page.home.data.ProjectDetailData
import com.solnevik.ralrolio.page.home.data.ProjectValue
import com.solnevik.net.helper.ApiResponse

import config.AppConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel(){
    /**
     * 推荐课程更新
     */
    public val recommendCourseData =LiveEvent<MealsValue?>()

    /**
     * 项目详情
     */
    public val projectDetailData =LiveEvent<ProjectDetailData?>()

    /**
     * 项目列表更新
     */
    public val mealsData =LiveEvent<ProjectValue?>()


    /**
     * 数据更新
     */
    public fun getMeals() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                // Any exception from the request is caught here, so a failed call never ends this
                // coroutine and never reaches the caller.
                val result = runCatching { ApiServiceProvider.getApiService().getMeals() }
                val data: ApiResponse<MealsValue>? = if (result.isSuccess) {
                    result.getOrNull()
                } else {
                    result.exceptionOrNull()?.printStackTrace()
                    ApiFailure.toApiResponse(result)
                }
                // 状态码 777 时交给 AppInitializer 处理
                if (data != null && data.status == 777 && AppConfig.instance != null) {
                    AppInitializer.onTokenExpired()
                }
                // An empty ApiResponse stands in for a null result, so the code after withContext
                // never sees null.
                data ?: ApiResponse()
            }
            // Nothing is posted on failure, so observers keep their last value and get no error
            // signal.
            if(response.isSuccess){
                // getMeals feeds recommendCourseData, not mealsData.
                recommendCourseData.postValue(response.data)
            }
        }
    }

    /**
     * 项目详情数据
     */
    public fun getProjectDetail(projectId:Int) {
        // Each call starts a new request, and nothing cancels an earlier one. If responses for two
        // ids arrive out of order, the later post wins.
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                val result = runCatching { ApiServiceProvider.getApiService().getProjectDetail(projectId) }
                val data: ApiResponse<ProjectDetailData>? = if (result.isSuccess) {
                    result.getOrNull()
                } else {
                    result.exceptionOrNull()?.printStackTrace()
                    ApiFailure.toApiResponse(result)
                }
                // 状态码 777 时交给 AppInitializer 处理
                if (data != null && data.status == 777 && AppConfig.instance != null) {
                    AppInitializer.onTokenExpired()
                }
                data ?: ApiResponse()
            }
            if(response.isSuccess){
                projectDetailData.postValue(response.data)
            }
        }
    }

    /**
     * 项目数据
     */
    public fun getProjectList() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                val result = runCatching { ApiServiceProvider.getApiService().getProjectList() }
                val data: ApiResponse<ProjectValue>? = if (result.isSuccess) {
                    result.getOrNull()
                } else {
                    result.exceptionOrNull()?.printStackTrace()
                    ApiFailure.toApiResponse(result)
                }
                // 状态码 777 时交给 AppInitializer 处理
                if (data != null && data.status == 777 && AppConfig.instance != null) {
                    AppInitializer.onTokenExpired()
                }
                data ?: ApiResponse()
            }
            if(response.isSuccess){
                // getProjectList posts its ProjectValue to mealsData.
                mealsData.postValue(response.data)
            }
        }
    }


}
