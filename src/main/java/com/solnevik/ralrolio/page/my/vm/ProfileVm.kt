package com.solnevik.ralrolio.page.my.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.core.utils.ext.launchTask
import com.solnevik.net.helper.ApiResponse
import kotlinx.coroutines.Dispatchers

class ProfileVm : BaseViewModel() {

    /**
     * Emits the outcome of modiUserInfo; logOffResult does the same for logOff.
     */
    val modiUserInfoResult = MutableLiveData<ApiResponse<Any>>()
    val logOffResult = MutableLiveData<ApiResponse<Any>>()

    fun logOff() {
        // Runs on the IO dispatcher, and logOffRequest posts its result back through this view
        // model.
        viewModelScope.launchTask(Dispatchers.IO) { logOffRequest() }
    }

    fun modiUserInfo(gender: Int, modiInfo: String) {
        viewModelScope.launchTask(Dispatchers.IO) { modifyUserInfoRequest(gender, modiInfo) }
    }
}
