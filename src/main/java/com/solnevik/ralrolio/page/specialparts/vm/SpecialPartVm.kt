package com.solnevik.ralrolio.page.specialparts.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.q0_2
import java.util.ArrayList

class SpecialPartVm:BaseViewModel() {
    val courseState = MutableLiveData<Any>()
    val cleanState = MutableLiveData<Any>()

    fun getRecommendCourse(errorType:Int,from:ArrayList<String>){
        // Only this entry point posts the LOADING state; the part and clean loaders below start
        // without it.
        loadStatus.postValue(LoadStatus(LoadState.LOADING, null))
        loading = true
        viewModelScope.launch(q0_2.b) {
            // Always starts at page 0 with 10 items, independent of the page and pageSize fields
            // below.
            loadRecommendCourseBody(0,10,errorType,from)
        }
    }

    fun getRecommendCoursePart(errorType:Int,partList:ArrayList<String>?){
        loading = true
        viewModelScope.launch(q0_2.b) {
            loadRecommendCoursePartBody(0,10,errorType,partList)
        }
    }

    fun getRecommendCourseClean(partList:ArrayList<String>?){
        viewModelScope.launch(q0_2.b) {
            // The clean list asks for 5 items and always passes 0 as the error type.
            loadRecommendCourseCleanBody(0,5,0,partList)
        }
    }

    var loading = false
    var page = 0
    val pageSize = 10
    var hasMore = false
}
