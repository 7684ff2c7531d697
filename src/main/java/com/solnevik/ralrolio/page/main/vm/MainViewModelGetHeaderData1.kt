package com.solnevik.ralrolio.page.main.vm

import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.net.helper.apiCallToResponse
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.getHeaderDataLaunch(pageIndex: Int, pageSize: Int) {
    val response = withContext(Dispatchers.IO) {
        apiCallToResponse {
            ApiServiceProvider.getApiService().getUserPlan()
        }
    }
    // postValue is used because this may run off the main thread; data may be null when the call
    // fails.
    headerData.postValue(response.data)

    val response1 = withContext(Dispatchers.IO) {
        apiCallToResponse {
            val mQuryParm = QuryParm(
            ).apply {
                // Paging here is fixed at page 0 with 10 items, separate from the pageIndex and
                // pageSize passed in.
                setRecommendType(1)
                setPageIndex(0)
                setPageSize(10)
            }

            val json = JSON.toJSON(mQuryParm) as JSONObject
            ApiServiceProvider.getApiService()
                .getRecommendCourse(
                    json
                )
        }
    }
    dailyData.postValue(response1.data)
    // Runs only after both header requests finish, since each withContext suspends until its IO
    // call returns.
    loadAllCourse(pageIndex, pageSize)

}
