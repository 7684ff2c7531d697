/*
 * One observer class serves four event streams, and its type argument picks the event class the
 * value is cast to. Every case ends the same way, by calling refreshRecords on the fragment's
 * recordViewModel.
 */
package com.solnevik.ralrolio.page.record

import androidx.lifecycle.Observer
import com.solnevik.ralrolio.event.CameraRecordFinishEvent
import com.solnevik.ralrolio.event.ExerciseFinishEvent
import com.solnevik.ralrolio.event.ExerciseFinishNotifyTimeEvent
import com.solnevik.ralrolio.event.UploadTrainingSuccessEvent

class ReportEventObserver(private val fragment: ReportFragment, private val type: Int) :
    Observer<Any> {
    override fun onChanged(t: Any) {
        // The cast throws ClassCastException when the value does not match type, for example type
        // 1 receiving an ExerciseFinishEvent. Any type above 2 expects
        // ExerciseFinishNotifyTimeEvent.
        when (type) {
            0 -> {
                val event = t as ExerciseFinishEvent
                fragment.recordViewModel.refreshRecords()
            }
            1 -> {
                val event = t as CameraRecordFinishEvent
                fragment.recordViewModel.refreshRecords()
            }
            2 -> {
                val event = t as UploadTrainingSuccessEvent
                fragment.recordViewModel.refreshRecords()
            }
            else -> {
                val event = t as ExerciseFinishNotifyTimeEvent
                fragment.recordViewModel.refreshRecords()
            }
        }
    }
}
