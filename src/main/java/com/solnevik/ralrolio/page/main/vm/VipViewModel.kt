package com.solnevik.ralrolio.page.main.vm

import androidx.lifecycle.MutableLiveData
import com.solnevik.core.BaseViewModel

/** The main page's membership prompt. */
class VipViewModel : BaseViewModel() {

    /** Posted for a user who has gone a week without paying; MainActivity then opens the store. */
    val weekNoPay = MutableLiveData<Boolean>()

    fun handleWeekNoPay() {
        weekNoPay.postValue(true)
    }
}
