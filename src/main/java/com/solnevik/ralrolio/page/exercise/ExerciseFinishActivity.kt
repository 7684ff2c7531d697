/*
 * Shows the screen at the end of a training session, built from three intent extras: a lesson
 * package, the trained seconds and a success flag. On success it shows the content view and then
 * either a rating dialog, limited by a stored timestamp, or a reminder dialog. On failure it shows
 * an error view, whose retry resubmits the training through ExerciseViewModel; observe() switches
 * back to the content view once a non-empty result arrives. The record button registers a photo
 * callback and then opens the photo page. A returned photo is saved, uploaded on the IO dispatcher
 * and handed to ExerciseTaskRunnable on the UI thread, together with the file.
 */
package com.solnevik.ralrolio.page.exercise

import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ActivityStack
import com.solnevik.core.utils.AppPrefs
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.FaceConstants
import com.solnevik.ralrolio.databinding.ActivityExerciseFinishBinding
import com.solnevik.ralrolio.event.CameraRecordFinishEvent
import com.solnevik.ralrolio.event.RecordFinishEvent
import com.solnevik.ralrolio.event.SwitchHomeTabEvent
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.camera.RecordFacePhotoActivity
import com.solnevik.ralrolio.page.check.CourseLauncher
import com.solnevik.ralrolio.page.exercise.dialog.RatingDialog
import com.solnevik.ralrolio.page.exercise.vm.ExerciseViewModel
import com.solnevik.ralrolio.page.main.MainActivity
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.ralrolio.page.my.vm.RemindDialog
import com.solnevik.ralrolio.page.record.vm.RecordViewModel
import com.solnevik.ralrolio.page.tuibian.UseActionTool
import com.solnevik.ralrolio.utils.QiniuStore
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.calendar.CalendarReminders
import photo.PhotoResultHolder
import viewbinding.ViewBindingDelegate
import viewext.invisible
import viewext.visible

class ExerciseFinishActivity : BaseActivity() {
    private val binding: ActivityExerciseFinishBinding by ViewBindingDelegate(ActivityExerciseFinishBinding::class.java)
    /**
     * Nullable package read from the "data" extra. Every use except the train-again button reads
     * it through safe calls.
     */
    private val lessonPackage by lazy {
        intent.getSerializableExtra("data") as LessonPackage?
    }
    /**
     * Trained time in seconds, 0 when the extra is absent. It feeds the mm:ss label and the retry
     * request.
     */
    private val times by lazy {
        intent.getIntExtra("times", 0)
    }
    private val success by lazy {
        intent.getBooleanExtra("success", false)
    }
    private val isPlan by lazy {
        intent.getBooleanExtra("isPlan", false)
    }

    private val recordViewModel by viewModels<RecordViewModel>()
    private val exerciseViewModel by viewModels<ExerciseViewModel>()
    override fun initData() {
    }

    override fun initView() {
        TDAnalyticsManager.track("course_train_receive") {
            put("name", lessonPackage?.ssName)
        }
        Report.reportEvent("Train_End_IM",
            Pair("title", lessonPackage?.ssName.orEmpty()))
        Report.reportEvent("Train_Receive_Amt")
        TDAnalyticsManager.trackUILaunch("跟练结束页",null)
        val binding = binding

        if (success) {
            binding.llContent.visible()
            binding.llError.invisible()
            // Reminder dates are queried only while CourseLauncher has a current course; otherwise
            // the list is null, and the reminder dialog path below is taken.
            val privilegeWeeklyEventList = if (CourseLauncher.current() != null) {
                val instance = FaceConstants.imageList
                CalendarReminders.queryReminderDates(activityContext)
            } else {
                null
            }

            // A non-empty reminder list leads to the rating branch; an empty or null list shows
            // RemindDialog instead.
            if (!privilegeWeeklyEventList.isNullOrEmpty()) {

                val dialog = RatingDialog(activityContext)
                // Once "user_is_rating" is true, no dialog is shown on this screen at all.
                if (AppPrefs.getBoolean("user_is_rating", false)) {

                } else {

                    val currentTimeMillis = System.currentTimeMillis()
                    val lastTimeMills = AppPrefs.getLong("lastShowRatingDialogMills")

                    // Three days is 259,200,000 ms. abs() makes a stored time that lies ahead of
                    // the clock suppress the dialog as well, just as a recent past time does.
                    val timeDiff = abs(lastTimeMills - currentTimeMillis)
                    // rating dialog is shown at most once every three days
                    if (timeDiff < 3 * 24 * 60 * 60 * 1000) {

                    } else {
                        XPopup.Builder(dialog.context).asCustom(dialog).show()
                        // The show time is stored only after the dialog opens, so the next three
                        // days start counting from this display.
                        val time = System.currentTimeMillis()

                        AppPrefs.putLong(time, "lastShowRatingDialogMills")

                        Report.reportEvent("Grade_Pop_IM")
                        TDAnalyticsManager.trackUILaunch("评分弹窗",null)
                    }
                }
            } else {
                RemindDialog(activityContext).showPopup()
            }
        } else {
            binding.llError.visible()
            binding.llContent.invisible()
        }

        binding.tvBeautyDesc.text = lessonPackage?.effectDescription
        binding.btnRecord.onClick {
            Report.reportEvent("Train_End_CK",
                Pair("button", "记录"))
            TDAnalyticsManager.trackUIClick("跟练结束页-记录")
            // The callback is set before the photo page starts, so the result that page delivers
            // finds it. A null uri does nothing, and no loading state is shown.
            PhotoResultHolder.callback = { uri ->
                if (uri != null) {
                    showLoading()
                    // The saved file is named after the current epoch milliseconds, for example
                    // "1700000000000.jpg", so each capture gets a distinct name.
                    UseActionTool.saveTakenPic(this,uri, System.currentTimeMillis().toString()+".jpg") {
                        uploadLcoalFile(it)
                    }
                }
            }
            startActivity(Intent(this,RecordFacePhotoActivity::class.java).putExtra("from","跟练"))
        }
        binding.btnTrainAgain.onClick {
            Report.reportEvent("Train_End_CK",
                Pair("button", "再练一遍"))
            TDAnalyticsManager.trackUIClick("跟练结束页-再练一遍")
            // Starts a fresh session of the same package and finishes this screen, so Back does
            // not return to the old result.
            ExerciseMainActivity.start(activityContext,lessonPackage!!.id)
            finish()
        }
        binding.btnDone.onClick {
            TDAnalyticsManager.trackUIClick("跟练结束页-完成")
            Report.reportEvent("Train_End_CK",
                Pair("button", "完成"))
            // The event is keyed by the class name. Observers must subscribe with the same key to
            // receive it.
            LiveEventBus.get<Any>(RecordFinishEvent::class.java.name)
                .post(RecordFinishEvent())
            finish()
        }
        binding.btnErrorRetry.onClick {
            // Resubmits the finished training of the package with its trained seconds.
            exerciseViewModel.exerciseTrain(true, lessonPackage?.id.toString(), times.toDouble())
        }

    }

    override fun initListener() {

        // Minutes and seconds come from integer division and remainder; for example, 125 seconds
        // shows "02:05". A value of 3600 or more gives a minutes field with three or more digits.
        binding.tvExerciseTime.text = String.format("%02d:%02d", times / 60, times % 60)
        binding.btnTrainAgain.text = LanguageHolder.instance.trainAgain
        binding.btnRecord.text = LanguageHolder.instance.record
        binding.btnDone.text = LanguageHolder.instance.done
        binding.tvExerciseTimeTitle.text = LanguageHolder.instance.exerciseTimeTitle
        binding.tvErrorText.text = LanguageHolder.instance.errorText
        binding.btnErrorRetry.text = LanguageHolder.instance.errorRetry
    }

    override fun observe() {
        super.observe()
        // A non-empty train result of a retry switches the error view back to the content view; an
        // empty or null result leaves the error view visible.
        exerciseViewModel.trainResult.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.llContent.visible()
                binding.llError.invisible()
            }
        }
    }

    /**
     * The upload runs on the IO dispatcher and uses the file's own name as the upload key. Its
     * result is posted back to the UI thread because the follow-up steps touch dialogs and
     * activities.
     */
    private fun uploadLcoalFile(path:File){
        lifecycleScope.launch(Dispatchers.IO) {
            val result = QiniuStore.uploadFile(path,path.name)
            Log.e("uploadLcoalFile", "result result: $result")
            runOnUiThread(ExerciseTaskRunnable(result, 0, this@ExerciseFinishActivity, path))
        }
    }

    fun onUploadResult(result: String?, path: File) {
        // Both branches end the same way: post the record-finished and switch-to-"mine"
        // events, then finish every activity on the stack but the main page, which shows that
        // tab. A failed upload (null result) skips only the server image record.
        if (result!=null) {
            // The events and the stack cleanup wait for this callback, so they happen only after
            // the image record request completes.
            recordViewModel.uploadTrainingImg(result){
                hideProcessingDialog()
                LiveEventBus.get<Any>(CameraRecordFinishEvent::class.java.name)
                    .post(CameraRecordFinishEvent(path))
                LiveEventBus.get<Any>(SwitchHomeTabEvent::class.java.name)
                    .post(SwitchHomeTabEvent("mine", uriData = null))
                ActivityStack.instance.finishAllActivity(ActivityStack.instance.activityStack.firstOrNull { it is MainActivity })
            }
        }else{
            hideProcessingDialog()
            LiveEventBus.get<Any>(CameraRecordFinishEvent::class.java.name)
                .post(CameraRecordFinishEvent(path))
            LiveEventBus.get<Any>(SwitchHomeTabEvent::class.java.name)
                .post(SwitchHomeTabEvent("mine", uriData = null))
            ActivityStack.instance.finishAllActivity(ActivityStack.instance.activityStack.firstOrNull { it is MainActivity })
        }
    }
}
