/*
 * Sends three customized-plan requests on the view model scope and reports their outcomes through
 * LiveData. Each method builds a fastjson object, serializes it into a request body and runs the
 * API call inside apiCallToResponse. A success with non-null data is posted to a result LiveData.
 * A failure or missing data posts true to statusLiveData. dataLiveData is shared by two methods,
 * so its observers receive different payload types as Any.
 */
package com.solnevik.ralrolio.page.customize.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseViewModel
import com.solnevik.ralrolio.FaceConstants
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.page.customize.model.EffectData
import com.solnevik.ralrolio.page.customize.model.PlaceData
import com.solnevik.ralrolio.page.customize.model.SkipData
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.net.helper.apiCallToResponse
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class CustomizeAnalysisViewModel : BaseViewModel() {
    /**
     * Gets results from both getDoCustomizedV2 and getLastPlansById, so observers must check the
     * runtime type.
     */
    val dataLiveData = MutableLiveData<Any>()
    /**
     * These methods only ever post true, marking a failed request or null data.
     */
    val statusLiveData = MutableLiveData<Boolean>()

    /**
     * 自定义计划-跳过之后一步操作
     * */
    val loadingLiveData = MutableLiveData<SkipData>()
    /**
     * Sends fixed values (zero id and age, null effects and parts, empty name, female gender)
     * instead of stored preferences, and posts a non-null SkipData to loadingLiveData.
     */
    fun customizedV2Skip() {
        viewModelScope.launch {
            val params = JSONObject()
            params["TcId"] = 0
            params["AgeYear"] = 0
            params["Effects"] = null
            params["Gender"] = "female"
            params["Parts"] = null
            params["NickName"] = ""

            val apiResponse = apiCallToResponse {
                ApiServiceProvider.getApiService().customizedStepSkip(params.toJSONString().toRequestBody())
            }

            val result = apiResponse.data

            if (apiResponse.isSuccess && result != null) {
                loadingLiveData.postValue(result)
            } else {
                statusLiveData.postValue(true)
            }
        }
    }

    /**
     * 获取自定义计划
     * */
    fun getDoCustomizedV2() {
        viewModelScope.launch {
            val params = JSONObject()
            params["TcId"] = UserPreferences.detectId
            params["AgeYear"] = UserPreferences.customizeAge
            // filterIsInstance keeps only EffectEnum entries of resultList, so other element types
            // are dropped before conversion.
            params["Effects"] =  EffectData().getEffectEn(FaceConstants.resultList.filterIsInstance<EffectData.EffectEnum>())
            params["Gender"] = UserPreferences.customizeGender
            // The same filtering keeps only PlaceEnum entries of imageList.
            params["Parts"] = PlaceData().getPlaceEn(FaceConstants.imageList.filterIsInstance<PlaceData.PlaceEnum>())
            params["NickName"] = UserPreferences.customizeName

            val apiResponse = apiCallToResponse {
                ApiServiceProvider.getApiService().getDoCustomizedStepTwo(params.toJSONString().toRequestBody())
            }

            val result = apiResponse.data

            if (apiResponse.isSuccess && result != null) {
                dataLiveData.postValue(result)
            } else {
                statusLiveData.postValue(true)
            }
        }
    }

    /**
     * 根据用户id获取计划的id
     * */
    fun getLastPlansById(id : Int) {
        viewModelScope.launch {
            val params = JSONObject()
            params["id"] = id

            val apiResponse = apiCallToResponse {
                ApiServiceProvider.getApiService().getLastPlansById(params.toJSONString().toRequestBody())
            }

            if (apiResponse.isSuccess) {
                Log.e("wzh", "getLastPlansById：" + apiResponse.data?.lastPlans)
                val result = apiResponse.data
                if(result!=null) {
                    // The returned lastPlans is replaced with the requested id, so for id 42
                    // observers see 42 whatever the server sent, while the log above still shows
                    // the server's value.
                    result.lastPlans = id
                    dataLiveData.postValue(result)
                }else{
                    statusLiveData.postValue(true)
                }
            } else {
                statusLiveData.postValue(true)
            }
        }
    }

    val errorLiveData = MutableLiveData<Any>()


}
