/*
 * Exposes one untyped login result LiveData for observers; nothing in this class writes to it.
 */
package com.solnevik.ralrolio.page.login.vm;

import androidx.lifecycle.MutableLiveData;

import com.solnevik.core.BaseViewModel;

/**
 * @Description: Login VM
 */
public final class LoginViewModel extends BaseViewModel {
    public final MutableLiveData loginResult = new MutableLiveData();
}
