/*
 * Decides what DetectResultDynamicActivity does when one of its result animations ends, based on
 * kind and customPlan. For kind 0 with a custom plan, it saves the detect id, opens the static
 * result screen and finishes the dynamic one; without a custom plan, it runs animatePerson(1). For
 * any other kind, a custom plan runs animatePerson(0), and otherwise step is increased and the
 * person image is reloaded. Start, cancel and repeat do nothing.
 */
package com.solnevik.ralrolio.page.detect.activity

import android.animation.Animator
import com.solnevik.ralrolio.utils.preference.UserPreferences

class ResultAnimatorListener(
    val customPlan: Boolean,
    val activity: DetectResultDynamicActivity,
    val kind: Int,
)
    : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // 结果动画播放完毕
        when (kind) {
            0 -> {
                if (customPlan) {
                    // detectData and its id must both be non-null here, or the !! throws.
                    UserPreferences.detectId = activity.detectData?.id!!
                    DetectResultStaticActivity.launch(activity, activity.analysisPath,
                        activity.detectData!!,
                        fromPath = "定制检测")
                    activity.finish()
                } else {
                    activity.animatePerson(1)
                }
            }

            else -> {
                if (customPlan) {
                    activity.animatePerson(0)
                } else {
                    activity.step++
                    activity.loadPersonImage()
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
