package com.solnevik.ralrolio.page.tuibian.vm

import com.solnevik.core.utils.ext.runWithContext
import kotlinx.coroutines.Dispatchers

internal suspend fun TuiBianViewModel.getUserHasTrained() {
    // Nothing is posted when data is null, such as after a failed request.
    runWithContext(Dispatchers.IO) { getUserHasTrainedToday() }.data?.apply {
        userTrainedLiveData.postValue(this)
    }
}
