/*
 * Sends the login request on the IO dispatcher and publishes the result. On success the user is
 * stored in AccountManager, then posted to loginResult. Otherwise the response message is shown as
 * a toast. A thrown request becomes an empty ApiResponse, so network errors reach the failure
 * branch too.
 */
package com.solnevik.ralrolio.page.login.vm

import com.solnevik.core.utils.ext.toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import config.AppConfig
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.login.model.UserInfoModel
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel : BaseViewModel() {

    fun login(params: JSONObject) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                var apiResponse: ApiResponse<UserInfoModel>? = null
                // Any Throwable is printed and swallowed, which leaves apiResponse null.
                try {
                    apiResponse =
                        ApiServiceProvider.getApiService().login(params)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                //状态码777且应用实例存在时重置应用
                apiResponse.takeIf { it?.status == 777 }?.let {
                    if (AppConfig.instance != null) {
                        AppInitializer.onTokenExpired()
                    }
                }
                apiResponse ?: ApiResponse()
            }
            // SUCCESS is posted on both outcomes, before the result is examined.
            loadStatus.postValue(LoadStatus(LoadState.SUCCESS, null))
            if (response.isSuccess) {
                AccountManager.setCurrentUser(response.data)
                loginResult.postValue(response.data)
            } else {
                response.message.toast()
            }
        }
    }

    /**
     * Gets a value only after AccountManager already holds the same user.
     */
    val loginResult = MutableLiveData<UserInfoModel>()
}
