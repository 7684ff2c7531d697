/*
 * Fetches today's trained flag on the IO dispatcher and posts it only when the response has data.
 */
package com.solnevik.ralrolio.page.tuibian.vm

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun TuiBianViewModel.getUserHasTrained() {
    withContext(Dispatchers.IO) { getUserHasTrainedToday() }.data?.apply {
        userTrainedLiveData.postValue(this)
    }
}
