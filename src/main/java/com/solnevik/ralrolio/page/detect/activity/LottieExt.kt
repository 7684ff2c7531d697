package com.solnevik.ralrolio.page.detect.activity

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/** Plays the view's animation in a loop, as the detect pages' breathing buttons and scan do. */
fun LottieAnimationView.startAnim() {
    repeatCount = LottieDrawable.INFINITE
    playAnimation()
}
