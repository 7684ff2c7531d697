package tasks

import com.solnevik.ralrolio.page.exercise.vm.ExerciseViewModel
import java.util.TimerTask

/**
 * The lesson player's timer task: variant 1, scheduled once a second while a lesson plays, counts
 * the trained seconds into the view model.
 */
class ExerciseTimerTask(private val viewModel: ExerciseViewModel, private val variant: Int) : TimerTask() {
    override fun run() {
        if (variant == 1) {
            viewModel.times++
        }
    }
}
