/*
 * Waits three seconds, then fades the lesson title to fully transparent over one second.
 */
package com.solnevik.ralrolio.page.exercise

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun ExerciseMainActivity.fadeLessonTitleAfterDelay() {
    delay(3000)
    // View animations must run on the main thread, so this suspends onto Dispatchers.Main whatever
    // the caller's dispatcher.
    withContext(Dispatchers.Main) {
        binding.tvLessonTitle.animate()
            .alpha(0f)
            .setDuration(1000)
            .start()
    }
}
