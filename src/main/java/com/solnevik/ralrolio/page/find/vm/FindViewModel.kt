/*
 * Loads the find page's home data on the IO dispatcher inside viewModelScope and publishes it
 * through checkHomeLiveData. Failures and modules without a section list both end as a null post,
 * so observers must treat null as no data.
 */
package com.solnevik.ralrolio.page.find.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.page.find.model.FindHomeModule
import com.solnevik.net.helper.ApiResponse
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FindViewModel : BaseViewModel() {

    // 发现页首页
    val checkHomeLiveData = MutableLiveData<FindHomeModule?>()

    /**
     * 查询发现首页数据
     */
    fun getCheckHomeData() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Any Throwable from the request is printed and turned into a null response.
                val response = try {
                    ApiServiceProvider.getApiService().findHomeList()
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                    null
                }
                // Status 777 calls AppInitializer.onTokenExpired, but only while
                // AppConfig.instance exists; the response still flows on to the data check below.
                if (response != null && response.status == 777) {
                    if (AppConfig.instance != null) {
                        AppInitializer.onTokenExpired()
                    }
                }
                response ?: ApiResponse()
            }
            if (result.data?.mainTypeData != null) {
                checkHomeLiveData.postValue(result.data)
            } else {
                checkHomeLiveData.postValue(null)
            }
        }
    }
}
