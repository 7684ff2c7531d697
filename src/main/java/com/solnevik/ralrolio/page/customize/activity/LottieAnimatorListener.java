/*
 * Extends Lottie's font asset delegate and keeps the animation view passed in at construction in a
 * final field.
 */
package com.solnevik.ralrolio.page.customize.activity;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimatorListener extends com.airbnb.lottie.FontAssetDelegate {
    public final LottieAnimationView animationView;

    public LottieAnimatorListener(LottieAnimationView visibilityView) {
        this.animationView = visibilityView;
    }
}
