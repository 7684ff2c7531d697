package com.solnevik.core.utils.ext

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A coroutine scope for work that lives with the view: made once per view (kept in its tag under
 * the view's id) and cancelled when the view leaves its window.
 */
val LottieAnimationView.viewScope: CoroutineScope
    get() = getTag(id) as? CloseableScope ?: CloseableScope(SupervisorJob() + Dispatchers.Main).also {
        setTag(id, it)
        addOnAttachStateChangeListener(AnimationDetachListener(this, it))
    }
