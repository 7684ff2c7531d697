package keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Closes the soft keyboard when the feedback page it was opened on goes to the background. */
object FeedbackKeyboardObserver : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        val activity = owner as? Activity ?: return
        val focused = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
