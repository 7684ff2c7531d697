package com.solnevik.ralrolio.page.specialparts.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnevik.core.BaseViewModel
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus
import com.solnevik.ralrolio.page.main.model.LessonPackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class SpecialPartVm:BaseViewModel() {
    /** A page of courses for the parts; after the last page it ends with the no-more text. */
    val courseState = MutableLiveData<List<Any>>()
    val cleanState = MutableLiveData<ArrayList<LessonPackage>?>()

    fun loadRecommendCourse(page:Int,from:ArrayList<String>){
        // Only this entry point posts the LOADING state; the part and clean loaders below start
        // without it.
        loadStatus.postValue(LoadStatus(LoadState.LOADING, null))
        loading = true
        viewModelScope.launch(Dispatchers.IO) {
            RecommendCourseLoader(this@SpecialPartVm, 0, pageSize, page, from).load()
        }
    }

    fun loadRecommendCoursePart(page:Int,partList:ArrayList<String>?){
        loading = true
        viewModelScope.launch(Dispatchers.IO) {
            RecommendCoursePartLoader(this@SpecialPartVm, 0, pageSize, page, partList.orEmpty()).load()
        }
    }

    fun loadRecommendCourseClean(partList:ArrayList<String>?){
        viewModelScope.launch(Dispatchers.IO) {
            // The clean list asks for the first 5 items and always passes 0 as the type.
            RecommendCourseCleanLoader(this@SpecialPartVm, 0, 5, 0, partList).load()
        }
    }

    var loading = false
    var page = 0
    val pageSize = 10
    var hasMore = false
}
