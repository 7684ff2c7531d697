/*
 * Closes the given scope when the Lottie view leaves its window, first unregistering itself and
 * clearing the tag stored under the view's own id.
 */
package com.solnevik.core.utils.ext

import android.view.View

import com.airbnb.lottie.LottieAnimationView

class AnimationDetachListener(view: LottieAnimationView, val handle: CloseableScope) :
        View.OnAttachStateChangeListener {
    val view: View = view

    override fun onViewAttachedToWindow(v: View) {

    }

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        view.setTag(view.id, null)
        handle.close()
    }

}
