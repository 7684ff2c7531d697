/*
 * Holds one untyped LiveData and starts a loading coroutine, given this view model, in a scope
 * that is cancelled when the view model is cleared.
 */
package com.solnevik.ralrolio.page.find.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.solnevik.core.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.q0_2;

public final class FindViewModel extends BaseViewModel {
  public final MutableLiveData checkHomeData = new MutableLiveData<>();

  public final void loadCheckHomeData() {
    // Each call launches a separate coroutine, and nothing here cancels an earlier one.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), q0_2.b, CoroutineStart.DEFAULT, new FindViewModel$getCheckHomeData$1(this,  null));
  }
}
