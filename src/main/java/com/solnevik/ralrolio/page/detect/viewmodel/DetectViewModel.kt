package com.solnevik.ralrolio.page.detect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solnevik.core.BaseViewModel
import com.solnevik.core.utils.ext.launch

import kotlinx.coroutines.q0_2

class DetectViewModel : BaseViewModel() {


    /**
     * All results use the type Any, so observers must check what each value holds before using it.
     */
    val detectResult = MutableLiveData<Any>()
    val checkResult = MutableLiveData<Any>()
    val faceScore = MutableLiveData<Any>()
    val noticeStr = MutableLiveData<Any>()
    val customizedPlans = MutableLiveData<Any>()

    /**
     * region 面诊信息
     * */
    fun checkResultDid() {
        // Each call starts a new coroutine on q0_2.b, and the result is posted to a LiveData
        // field.
        viewModelScope.launch(q0_2.b) { checkResultDidBlock(this@DetectViewModel) }
    }

    /**
     * 根据图片路径进行面诊检测
     * */
    fun getDetectV2(path: String) {
        // Repeated calls are not cancelled or merged, so results may arrive out of order.
        viewModelScope.launch(q0_2.b) { getDetectV2Block(this@DetectViewModel, path) }
    }

    /**
     * region 获取面诊结果
     * */
    fun getFaceScore() {
        viewModelScope.launch(q0_2.b) { getFaceScoreBlock() }
    }

    /**
     * region 获取提示文案
     * */
    fun getNoticeStr() {
        viewModelScope.launch(q0_2.b) { getNoticeStrBlock() }
    }

    /**
     * region sureCustomizedPlans 切换个性化方案
     * */
    fun sureCustomizedPlans(customizedPlans: Int) {
        // The plan value is passed through unchanged and not checked here.
        viewModelScope.launch(q0_2.b) { sureCustomizedPlansBlock(this@DetectViewModel, customizedPlans) }
    }

}
