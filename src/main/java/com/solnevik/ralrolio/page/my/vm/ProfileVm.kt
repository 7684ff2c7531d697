package com.solnevik.ralrolio.page.my.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.core.utils.ext.launchTask
import kotlinx.coroutines.q0_2

class ProfileVm : BaseViewModel() {

    /**
     * Emits the outcome of modiUserInfo; 13 does the same for logOff and is nullable.
     */
    val modiUserInfoResult = MutableLiveData<Any>()
    val logOffResult = MutableLiveData<Any?>()

    fun logOff() {
        // Runs on the q0_2.b dispatcher, and ProfileVmLogOffBlock posts its result back through
        // this view model.
        viewModelScope.launchTask(q0_2.b, block = ProfileVmLogOffBlock(this))
    }

    fun modiUserInfo(gender: Int, modiInfo: String) {
        viewModelScope.launchTask(q0_2.b, block = ProfileVmModiUserInfoBlock(gender, this, modiInfo))
    }
}
