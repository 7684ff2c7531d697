/*
 * Handles the exercise page's tool-menu and playback callbacks for an ExerciseMainActivity. Each
 * handler first reports analytics through Report and TDAnalyticsManager, then acts on the
 * activity's player, voice manager, guide view or view model. onStart restarts a per-second
 * ExerciseTimerTask kept on the view model, and either shows the VIP unlock tips or starts voice
 * playback. onCompletion and onError stop that timer and may load another lesson through
 * ExerciseMainActivity.prepareVideoInfo.
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.core.utils.ext.toast
import androidx.lifecycle.lifecycleScope
import com.solnevik.base.Report
import com.solnevik.core.utils.AppPrefs
import kotlinx.coroutines.launch
import com.solnevik.ralrolio.page.exercise.widget.toolmenu.ToolMenuItem
import com.solnevik.ralrolio.page.exercise.widget.toolmenu.ExerciseToolMenuModel
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewext.hide
import viewext.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import tasks.ExerciseTimerTask

class ExerciseMainToolMenuListener(
    val activity: ExerciseMainActivity
) : ToolMenuItem {

    override fun onBackgroundMusic(model: ExerciseToolMenuModel) {
        Report.reportEvent("Train_CK", "button" to "音乐")
        Report.reportEvent("Music_amt", "title" to model.name)
        //埋点上报
        TDAnalyticsManager.track("music_amt") {
            put("title", model.name)
        }
        //点击上报
        TDAnalyticsManager.trackUIClick("跟练页-音乐")

        // Plays the chosen music, or stops it when "close" was picked (the menu saved the choice).
        activity.binding.videoPlayer.backgroundPlayer.play()
        // The off tip shows only when music was just switched off.
        if (!AppPrefs.getBoolean("exercise_is_open_bg_music", true)) {
            LanguageHolder.instance.musicOffTip.toast()
        }
    }

    override fun onVoice(model: ExerciseToolMenuModel) {
        Report.reportEvent("Train_CK", "button" to "语音")
        TDAnalyticsManager.trackUIClick("跟练页-语音")
        Report.reportEvent("Voice_amt", "title" to model.name)
        //埋点上报
        TDAnalyticsManager.track("voice_amt") {
            put("title", model.name)
        }
        // Passes true in the position onStart fills with isManual = false, so this path counts as
        // a manual play; the off tip below is checked only after the choice was applied.
        activity.voicePlayerManager.play(activity.currentLesson, true)
        if (!AppPrefs.getBoolean("exercise_is_open_voice", true)) {
            LanguageHolder.instance.voiceOffTip.toast()
        }
    }

    /**
     * open is the new mirror state. The tip appears only when it is turned off, and two click
     * events are tracked: one naming the state and a generic one at the end.
     */
    override fun onMirror(open: Boolean) {
        if (!open) {
            LanguageHolder.instance.mirrorOffTip.toast()
        }
        Report.reportEvent("Mirror_amt", "title" to (if (open) "打开" else "关闭"))
        Report.reportEvent("Train_CK", "button" to "镜子")
        TDAnalyticsManager.trackUIClick(if (open) "跟练页-开启镜子" else "跟练页-关闭镜子")

        TDAnalyticsManager.track("mirror_amt") {
            put("title", if (open) "打开" else "关闭")
        }
        TDAnalyticsManager.trackUIClick("跟练页-镜子")
    }

    override fun onGuideColor(model: ExerciseToolMenuModel) {
        // Read before reporting because both the off tip and the open or close label of the click
        // event depend on it.
        val isGuideAllowed = AppPrefs.getBoolean("exercise_is_open_guide", true)
        if (!isGuideAllowed) {
            LanguageHolder.instance.guideOffTip.toast()
        }

        Report.reportEvent("Train_CK", "button" to "指引")
        TDAnalyticsManager.trackUIClick(
            if (isGuideAllowed) "跟练页-开启指引" else "跟练页-关闭指引"
        )
        Report.reportEvent("Guide_colour_amt", "title" to model.name)
        //埋点上报
        TDAnalyticsManager.track("guide_colour_amt") {
            put("title", model.name)
        }

        activity.updateGuideVisibility()

        // Only an Int extra is applied as the guide colour, and any exception from setColor is
        // swallowed; the generic guide click is tracked only in this branch.
        if (model.extra is Int) {
            try {
                activity.binding.exerciseGuideView.setColor(model.extra as Int)
            } catch (ignore: Throwable) {

            }
            TDAnalyticsManager.trackUIClick("跟练页-指引")
        }
    }

    override fun onStart() {
        val videoInfo = activity.viewModel
        // Stopped first so that a repeated onStart leaves a single timer on the view model. The
        // new Timer runs the task at once (delay 0), then every 1000 ms, on a non-daemon thread.
        videoInfo.stopTimer()
        val timer = java.util.Timer(false)
        val timerTask = ExerciseTimerTask(videoInfo, 1)
        timer.schedule(timerTask, 0L, 1000L)
        videoInfo.timer = timer

        //判断当前是否需要展示会员解锁提示
        if (activity.currentLesson?.isVipLesson() == true && !AccountManager.isMember()) {
            activity.binding.layoutVipTips.root.show()
            activity.binding.videoPlayer.pausePlayback()
        } else {
            activity.binding.layoutVipTips.root.hide()

            activity.voicePlayerManager.play(
                model = activity.currentLesson,
                isManual = false
            )
        }
        // Any running fade is cancelled and the title is made fully visible. After one second it
        // fades only if the video is playing, so it stays shown while playback is paused behind
        // the VIP tips.
        activity.binding.tvLessonTitle.animate().cancel()
        activity.binding.tvLessonTitle.alpha = 1f

        activity.lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            if (activity.binding.videoPlayer.isPlaying) {
                activity.binding.tvLessonTitle.animate().alpha(0f).start()
            }
        }
    }

    override fun onCompletion() {
        val videoInfo = activity.viewModel
        videoInfo.stopTimer()
        activity.currentLesson?.let {

            //全部完成时触发保存训练记录
            if (activity.currentIndex >= (activity.lessonPackage?.lessons?.lastIndex ?: 0)) {
                videoInfo.exerciseTrain(true, activity.lessonPackage?.id.toString(), videoInfo.times.toDouble())
            }

            TDAnalyticsManager.track("part_train_receive") {
                put("title", activity.currentLesson?.title)
            }
            // When lessons exist this is the opposite of the save check: with 3 lessons, indices 0
            // and 1 load the next lesson and index 2 loads nothing. A null package gives a limit
            // of -1, so nothing loads.
            if (activity.currentIndex < (activity.lessonPackage?.lessons?.size
                    ?: 0) - 1
            ) {
                ExerciseMainActivity.prepareVideoInfo(
                    activity,
                    currentIndex = activity.currentIndex + 1
                )
            }
        }
    }

    override fun onError() {
        val videoInfo = activity.viewModel
        videoInfo.stopTimer()
        Report.reportEvent("Play_Part_Lose", "title" to activity.currentLesson?.title.orEmpty())

        TDAnalyticsManager.track("play_part_lose") {
            put("title", activity.currentLesson?.title)
        }
        // Moves straight on to the lesson after the failed one; the timer was already stopped
        // above.
        activity.let { activity ->
            ExerciseMainActivity.prepareVideoInfo(
                activity,
                currentIndex = activity.currentIndex + 1
            )
        }
    }
}
