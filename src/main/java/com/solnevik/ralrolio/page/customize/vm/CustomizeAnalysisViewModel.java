/*
 * Starts two customization requests as coroutines on dispatcher b in the view model scope, so each
 * is cancelled when the view model is cleared. Four LiveData fields for data, status, errors and
 * loading are held for the screen to observe.
 */
package com.solnevik.ralrolio.page.customize.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.solnevik.core.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

public final class CustomizeAnalysisViewModel extends BaseViewModel {
    public final MutableLiveData dataLiveData = new MutableLiveData<>();
    public final MutableLiveData statusLiveData = new MutableLiveData<>();
    public final MutableLiveData errorLiveData = new MutableLiveData<>();
    public final MutableLiveData loadingLiveData = new MutableLiveData<>();

    public final void customizedV2Skip() {
        // Returns at once; the request body is in CustomizeAnalysisViewModel$customizedV2Skip$1
        // and runs later in the coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.b, CoroutineStart.DEFAULT, new CustomizeAnalysisViewModel$customizedV2Skip$1(this, null));
    }

    public final void getDoCustomizedV2() {
        // Launched the same way as customizedV2Skip, with its body in
        // CustomizeAnalysisViewModel$getDoCustomizedV2$1.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.b, CoroutineStart.DEFAULT, new CustomizeAnalysisViewModel$getDoCustomizedV2$1(this, null));
    }
}
