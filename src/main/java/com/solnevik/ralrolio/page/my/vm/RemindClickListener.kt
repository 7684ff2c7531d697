/*
 * Handles taps on the buttons of a RemindDialog, with one listener per button and the action code
 * choosing the behaviour. Action 1 dismisses the dialog, and action 0 starts training through
 * TrainStarter. Any other action reports a save click and asks for calendar read and write
 * permissions, then passes the result to RemindSaveListener.
 */
package com.solnevik.ralrolio.page.my.vm

import android.view.View
import com.solnevik.base.Report
import com.solnevik.core.utils.ext.requestPermissions
import com.solnevik.ralrolio.FaceConstants
import com.solnevik.ralrolio.page.check.CourseLauncher
import kotlin.jvm.internal.Ref
import v7.TrainStarter

/**
 * The action code is fixed when the listener is built, so each button of the dialog gets its own
 * instance.
 */
internal class RemindClickListener(private val dialog: RemindDialog, private val action: Int) : View.OnClickListener{

    override fun onClick(p0: View?) {
        when(action){
            1 -> {
                dialog.dismiss()
                return
            }
            0 -> {
                // 仅在存在当前课程时打开训练
                if (CourseLauncher.currentCourse() != null) {
                    val context = dialog.context
                    val data = FaceConstants.imageList
                    TrainStarter.start(context)
                }
            }
            else -> {
                // The flag is set before the permission request, so it already holds when
                // RemindSaveListener runs.
                dialog.hasSaved = true
                // This mutable boolean holder starts as false, and the same object is handed to
                // RemindSaveListener.
                val handled = Ref.BooleanRef()
                Report.reportEvent("TrainReminder_Pop_CK", "button" to "保存")
                val context = dialog.context
                // Both calendar permissions are asked for in a single request, and
                // RemindSaveListener receives the outcome.
                context.requestPermissions(
                    arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"),
                    RemindSaveListener(dialog, handled)
                )
            }
        }
    }
}
