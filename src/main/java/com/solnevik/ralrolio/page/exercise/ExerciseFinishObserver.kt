/*
 * When the finish result arrives, it posts an ExerciseFinishEvent on the event bus. It then opens
 * the finish screen with the lesson package, trained times and plan flag, and finishes this
 * activity.
 */
package com.solnevik.ralrolio.page.exercise

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.solnevik.ralrolio.event.ExerciseFinishEvent
import com.jeremyliao.liveeventbus.LiveEventBus

class ExerciseFinishObserver(private val activity: ExerciseMainActivity) : (JSONObject?) -> Unit {
    override fun invoke(json: JSONObject?) {
        LiveEventBus.get<Any>(ExerciseFinishEvent::class.java.name)
            .post(ExerciseFinishEvent())
        activity.startActivity(
            Intent(activity, ExerciseFinishActivity::class.java).apply {
                putExtra("data", activity.lessonPackage)
                putExtra("times", activity.viewModel.times)
                // True only when the returned JSON is non-null and has at least one entry.
                putExtra("success", !json.isNullOrEmpty())
                putExtra("isPlan", activity.isPlanMode())
            }
        )
        activity.finish()
    }
}
