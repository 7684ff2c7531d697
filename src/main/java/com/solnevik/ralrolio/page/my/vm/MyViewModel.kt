package com.solnevik.ralrolio.page.my.vm

import androidx.lifecycle.MutableLiveData
import com.solnevik.core.BaseViewModel
import com.solnevik.ralrolio.page.main.model.LessonPackage

/** The mine tab's data: the lesson packages trained lately (loadUserTrainRecently fills it). */
class MyViewModel : BaseViewModel() {
    val trainRecentlyLiveData = MutableLiveData<List<LessonPackage>>()
}
