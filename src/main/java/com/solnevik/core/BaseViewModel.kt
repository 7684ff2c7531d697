package com.solnevik.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    /**
     * The state of the model's requests; pages observe it to show or hide their loading dialog.
     */
    val loadStatus = MutableLiveData<LoadStatus>()
}
