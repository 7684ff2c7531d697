/*
 * Holds the check home screen's LiveData and starts the loaders and actions in viewModelScope, so
 * they are cancelled when the view model is cleared. Callers either observe the LiveData fields or
 * pass callbacks through to the actions. postScoreById makes no request and only looks up a score
 * already held in checkHomeData.
 */
package com.solnevik.ralrolio.page.check.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import kotlinx.coroutines.launch
import com.solnevik.ralrolio.page.check.module.CheckHomeModule
import com.solnevik.ralrolio.page.check.module.ScoreData
import com.solnevik.ralrolio.page.detect.model.DetectData
import flake.FlakeItem
import kotlinx.coroutines.Dispatchers

class CheckHomeViewModel : BaseViewModel() {

    val checkHomeData = MutableLiveData<CheckHomeModule>()
    val scoreResult = MutableLiveData<ScoreData>()

    val checkCountResult = MutableLiveData<MutableList<FlakeItem>>()

    val checkResultData = MutableLiveData<Int>()

    fun loadCheckHomeData() {
        // Started on the main thread; the loader does its request on the IO dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            CheckHomeDataLoader(this@CheckHomeViewModel).run()
        }
    }

    /**
     *  根据id 发起检测请求
     * */
    fun requestCheckResult(id: Int, onSucess: (DetectData?) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            CheckResultAction(id, onSucess).run()
        }
    }


    fun checkCount(isSuccess: (Boolean, String?) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            CheckCountAction(isSuccess).run()
        }
    }

    /**
     * Takes the first ScoreData whose id matches. It posts nothing if checkHomeData has no value
     * yet, if its scoreData is null or if no id matches. postValue delivers the result to
     * observers on the main thread.
     */
    fun postScoreById(id: Int) {
        val model =
            checkHomeData.value?.scoreData?.firstOrNull {
                it.id == id
            }
        if (model != null) {
            scoreResult.postValue(model)
        }

    }


}
