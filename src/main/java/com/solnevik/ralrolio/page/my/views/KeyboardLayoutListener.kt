/*
 * Lifts the submit button above the soft keyboard by measuring, on each layout pass, how far the
 * visible window bottom sits above the root view's bottom.
 */
package com.solnevik.ralrolio.page.my.views

import android.graphics.Rect
import android.view.ViewTreeObserver

import com.solnevik.ralrolio.databinding.ActivityModiNicknameBinding

class KeyboardLayoutListener(
    private val binding: ActivityModiNicknameBinding,
    private val activity: ModiNickNameActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        binding.etNick.getWindowVisibleDisplayFrame(r)
        val screenHeight = binding.etNick.rootView.height
        // Example: root 2000 px and visible bottom 1300 give 700, which is above the 300
        // threshold, so tvSubmit moves up 700; a bottom of 1900 gives 100 and resets it to 0.
        val keyboardHeight = screenHeight - r.bottom
        // Keyboard counts as shown when it covers more than 15% of the root height
        if (keyboardHeight > screenHeight * 0.15) {
            activity.binding.tvSubmit.translationY = -keyboardHeight.toFloat()
        } else {
            activity.binding.tvSubmit.translationY = 0f
        }
    }
}
