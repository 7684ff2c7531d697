/*
 * After suspending for 500 ms, tells the fragment's host CustomizeActivity to show ONE_STEP;
 * stepListener must already be set, or the call throws.
 */
package com.solnevik.ralrolio.page.customize.fragment

import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import kotlinx.coroutines.delay

class FrontLoadedAnimationEnd(private val fragment: FrontLoadedFragment) {
    suspend fun run() {
        delay(500L)
        // 动画播放完毕，切换到下一页
        (fragment.stepListener!! as CustomizeActivity).goToPage(CustomizeActivity.PageEnum.ONE_STEP)
    }


}
