/*
 * Backs the face-check screens. Most methods start a coroutine in viewModelScope, call one
 * endpoint through ApiServiceProvider, then post the result to a LiveData the screen observes or
 * save it to preferences. Calls that need an id or an image send a JSONObject serialized into the
 * request body. Results that carry user info replace AccountManager's current user before
 * observers are told. loadResources works only through preferences: it fills the score table and
 * the notice texts.
 */
package com.solnevik.ralrolio.page.detect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.image.imageToBase64
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseViewModel
import com.solnevik.core.utils.AppPrefs
import com.solnevik.net.helper.apiCallToResponse
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.page.detect.model.DetectData
import com.solnevik.ralrolio.page.detect.model.LastDetectData
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.login.model.UserInfoModel
import com.solnevik.ralrolio.utils.preference.PrefsStore
import com.solnevik.ralrolio.utils.preference.UserPreferences
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class DetectViewModel : BaseViewModel() {

    /**
     * region 公共配置: each configured key is kept as PUBLIC_CONFIG_<key>, where the pages read it
     * */
    fun loadConfig() {
        viewModelScope.launch {
            val response = apiCallToResponse { ApiServiceProvider.getApiService().getConfig() }
            if (response.isSuccess) {
                response.data?.forEach {
                    // Each element is cast to JSONObject, so an element of any other type makes
                    // the cast throw inside the coroutine.
                    val item = it as JSONObject
                    AppPrefs.put(item.getString("value"), "PUBLIC_CONFIG_" + item.getString("key"))
                }
            }
        }
    }

    /**
     * region 资源: the score-band table the result screens read and the notice texts
     * */
    fun loadResources() {
        getFaceScore()
        getNoticeStr()
    }

    /**
     * region 面诊信息: 检查是否有新的检测结果
     * */
    val checkResult = MutableLiveData<LastDetectData>()

    fun checkResultDid() {
        viewModelScope.launch {
            val result = apiCallToResponse { ApiServiceProvider.getApiService().checkResultDid() }
            // The response data is posted without a success check, so observers must handle a null
            // value.
            checkResult.postValue(result.data)
        }
    }

    /**
     * Filled by getCheckResult with the stored result for one id. This is separate from the
     * faceScore preference that getFaceScore writes.
     */
    val faceScore = MutableLiveData<DetectData>()

    fun getCheckResult(id: Int) {
        viewModelScope.launch {
            val params = JSONObject()
            params["Id"] = id
            // The id travels as a one-field JSON body, e.g. id 42 becomes {"Id":42}.
            val result = apiCallToResponse { ApiServiceProvider.getApiService().getCheckResult(params.toJSONString().toRequestBody()) }
            faceScore.postValue(result.data)
        }
    }

    //检查结果
    val detectResult = MutableLiveData<DetectData?>()

    /**
     * 根据图片路径进行面诊检测
     * */
    fun getDetectV2(path: String) {
        viewModelScope.launch {
            val params = JSONObject()
            // The image at path is sent base64-encoded inside the JSON body under FaceImage, so
            // large images make the request body large.
            params["FaceImage"] = imageToBase64(path)
            val result = apiCallToResponse { ApiServiceProvider.getApiService().getDoCustomizedV2(params.toJSONString().toRequestBody()) }
            // The current user is replaced before detectResult is posted, so observers reading
            // AccountManager see this result's user. If data is null, null is passed to
            // setCurrentUser.
            AccountManager.setCurrentUser(result.data?.userInfo)
            AccountManager.refresh()
            detectResult.postValue(result.data)
        }
    }

    val customizedPlans = MutableLiveData<UserInfoModel?>()

    /**
     * region 获取面诊结果
     * */
    fun getFaceScore() {
        viewModelScope.launch {
            val response = apiCallToResponse { ApiServiceProvider.getApiService().getFaceScore() }
            if (response.isSuccess) {
                // The whole response data is stored as a JSON string and nothing is posted, so
                // readers must fetch it from PrefsStore.
                PrefsStore.saveString("faceScore", JSON.toJSONString(response.data!!))
            }
        }
    }

    /**
     * Only ever posted as true, when confirming a plan fails. It does not carry the texts that
     * getNoticeStr fetches.
     */
    val noticeStr = MutableLiveData<Boolean>()

    /**
     * region 获取提示文案
     * */
    fun getNoticeStr() {
        viewModelScope.launch {
            // The request carries the stored update time, and that time advances only when the
            // response succeeds and has data.
            val response = apiCallToResponse { ApiServiceProvider.getApiService().getNoticeStr(UserPreferences.lastUpdateTime) }
            response.data?.let {
                if (response.isSuccess) {
                    UserPreferences.lastUpdateTime = it.lastUpdateTime!!
                    // An empty notice list keeps the previously saved notice strings, even though
                    // the update time has already advanced.
                    if (it.noticeData!!.isNotEmpty()) {
                        UserPreferences.noticeStrings = JSON.toJSONString(it.noticeData)
                    }
                }
            }
        }
    }

    /**
     * region sureCustomizedPlans 切换个性化方案: 确认自定义计划
     * */
    fun sureCustomizedPlans(id: Int) {
        viewModelScope.launch {
            val params = JSONObject()
            params["Id"] = id
            val response = apiCallToResponse { ApiServiceProvider.getApiService().sureCustomizedPlans(params.toJSONString().toRequestBody()) }
            if (response.isSuccess) {
                try {
                    // userInfo is read as a string and parsed again into UserInfoModel. A parse
                    // failure lands in the catch below.
                    val v = JSON.parseObject(response.data?.getString("userInfo"), UserInfoModel::class.java)
                    AccountManager.setCurrentUser(v)
                    // customizedPlans is posted only after the async refresh completes, so
                    // observers see the refreshed current user, not the freshly parsed model.
                    AccountManager.refreshAsync {
                        customizedPlans.postValue(AccountManager.currentUser)
                    }
                } catch (e: Exception) {
                    // A failed parse and a failed request both post true, so observers cannot tell
                    // them apart.
                    noticeStr.postValue(true)
                }
            } else {
                // 请求失败时同样通知
                noticeStr.postValue(true)
            }
        }
    }
}
