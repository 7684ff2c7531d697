/*
 * Holds one untyped feedback result LiveData; this class never sets it.
 */
package com.solnevik.ralrolio.page.my.feedback;

import androidx.lifecycle.MutableLiveData;

import com.solnevik.core.BaseViewModel;

public final class FeedbackViewModel extends BaseViewModel {
    public final MutableLiveData feedbackResult = new MutableLiveData<>();
}
