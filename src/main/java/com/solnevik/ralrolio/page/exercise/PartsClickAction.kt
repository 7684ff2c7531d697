/*
 * Handles a tap on the list icon: reports the click to both analytics services, then shows the
 * activity's parts dialog loaded with the current lesson package.
 */
package com.solnevik.ralrolio.page.exercise

import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.solnevik.base.Report
import com.solnevik.ralrolio.page.exercise.dialog.ExercisePartsDialog
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class PartsClickAction(private val activity: ExerciseMainActivity) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        Report.reportEvent("Train_CK", "button" to "列表")
        TDAnalyticsManager.trackUIClick("跟练页-列表")
        with(activity) {
            // The held value is cast to ExercisePartsDialog, and the cast throws if it is any
            // other type.
            val dialog = partsDialog.value as ExercisePartsDialog
            // The package is assigned again on every tap, so the dialog shows whatever package the
            // activity holds at that moment.
            dialog.lessonPackage = lessonPackage
            XPopup.Builder(dialog.context).asCustom(dialog).show()
        }
    }
}
