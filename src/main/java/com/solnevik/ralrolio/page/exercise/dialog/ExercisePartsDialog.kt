/*
 * A bottom popup that lists the lessons of a LessonPackage through a TrainAdapter. Tapping a row
 * passes its index to onLessonSelected and closes the popup. setPlayingLesson marks the lesson
 * that is playing, and getMaxHeight keeps the sheet below the full screen height.
 */
package com.solnevik.ralrolio.page.exercise.dialog

import com.solnevik.core.utils.ext.dp
import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.base.Report
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.DialogExercisePartsBinding
import com.solnevik.ralrolio.page.main.model.LessonModel
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import app.viewholder.TrainAdapter

class ExercisePartsDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_exercise_parts

    private val binding by lazy {
        DialogExercisePartsBinding.bind(popupImplView)
    }

    private val trainAdapter by lazy {
        TrainAdapter()
    }

    var lessonPackage: LessonPackage? = null
    /**
     * Receives the index of the tapped row; if it is left null, a tap only dismisses the popup.
     */
    var onLessonSelected:((Int)->Unit)? = null

    /**
     * Screen height minus 200dp, leaving that gap above the sheet.
     */
    override fun getMaxHeight(): Int {
        //预留200高度
        return Resources.getSystem().displayMetrics.heightPixels - 200.dp
    }

    override fun onCreate() {
        Report.reportEvent("List_Pop_IM")
        TDAnalyticsManager.trackUILaunch("跟练列表弹窗",null)
        // lessonPackage is read only here, so it must be assigned before the popup is shown.
        binding.tvTrain.text = lessonPackage?.title
        binding.rvPart.layoutManager = LinearLayoutManager(context)
        binding.rvPart.adapter = trainAdapter
        trainAdapter.onTrainClick = { index, _ ->
            onLessonSelected?.invoke(index)
            dismiss()
        }
        trainAdapter.setItems(lessonPackage?.lessons)
    }

    /**
     * Works before or after onCreate, because trainAdapter is lazy and onCreate attaches the same
     * instance. Every row is notified, so both the previous and the new playing rows redraw.
     */
    fun setPlayingLesson(lessonModel: LessonModel?){
        trainAdapter.playingModel = lessonModel
        trainAdapter.notifyItemRangeChanged(0, trainAdapter.itemCount)
    }
}
