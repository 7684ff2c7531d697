package com.solnevik.ralrolio.page.check.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import kotlinx.coroutines.launch
import com.solnevik.ralrolio.page.check.module.CheckHomeModule
import com.solnevik.ralrolio.page.check.module.ScoreData
import kotlinx.coroutines.q0_2

class CheckHomeViewModel : BaseViewModel() {

    val checkHomeData = MutableLiveData<CheckHomeModule>()
    val scoreResult = MutableLiveData<ScoreData>()

    val checkCountResult = MutableLiveData<Any?>()

    val checkResultData = MutableLiveData<Any?>()

    fun loadCheckHomeData() {
        // Work runs on the dispatcher given as q0_2.b; results reach LiveData from there, so
        // observers must not assume a main-thread set.
        viewModelScope.launch(q0_2.b) {
            checkHomeDataBlock(this@CheckHomeViewModel)
        }
    }

    /**
     *  根据id 发起检测请求
     * */
    fun requestCheckResult(id: Int, onSucess: (Any?) -> Unit) {
        viewModelScope.launch(q0_2.b) {
            checkResultBlock(onSucess, id)
        }
    }


    fun checkCount(isSuccess: (Any?, Any?) -> Unit) {
        viewModelScope.launch(q0_2.b) {
            checkCountBlock(isSuccess)
        }
    }

    /**
     * Looks up the entry in the already loaded home data; does nothing if home data is not loaded
     * yet or no entry has this id.
     */
    fun postScoreById(id: Int) {
        val model =
            checkHomeData.value?.scoreData?.firstOrNull {
                it.id == id
            }
        if (model != null) {
            // postValue is used so this may be called from any thread; the observer sees it on a
            // later main-thread pass.
            scoreResult.postValue(model)
        }

    }


}
