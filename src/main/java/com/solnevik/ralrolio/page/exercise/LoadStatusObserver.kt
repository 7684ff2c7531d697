/*
 * Maps load states to the progress UI. Only a LOADING status tagged "train" shows the loading
 * dialog, while SUCCESS or FAILED with any tag hides the processing dialog, and other states are
 * ignored.
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.core.BaseActivity
import com.solnevik.core.LoadState
import com.solnevik.core.LoadStatus

class LoadStatusObserver(private val activity: ExerciseMainActivity) : (LoadStatus) -> Unit {
    override fun invoke(loadStatus: LoadStatus) {
        when (loadStatus.status) {
            LoadState.LOADING -> {
                if (loadStatus.tag == "train") {
                    BaseActivity.showLoading(activity)
                }
            }

            LoadState.SUCCESS, LoadState.FAILED -> {
                activity.hideProcessingDialog()
            }

            else -> {}
        }
    }
}
