/*
 * Extends the face-photo capture screen for a recording flow. It logs launch analytics and asks
 * for confirmation before leaving when no picture was taken today. It also closes itself when no
 * PhotoResultHolder callback is waiting, and it sends the captured URI to
 * RecordFacePhotoPreviewActivity instead of returning it.
 */
package com.solnevik.ralrolio.page.camera

import android.content.Intent
import android.net.Uri
import com.solnevik.base.Report
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.common.dialog.CommonTipsDialog
import com.solnevik.ralrolio.page.tuibian.UseActionTool.isPicTakenToday
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import photo.PhotoResultHolder

class RecordFacePhotoActivity : ObtainFacePhotoActivity() {

    override fun initView() {
        super.initView()
        Report.reportEvent("Photo_IM")
        TDAnalyticsManager.trackUILaunch("拍照页", intent?.getStringExtra("from"))
        binding.titleGroup.setOnBackClick { onBackPressed() }
    }

    override fun onBackPressed() {
        // The negative action leaves through the base back handling, while the positive action
        // does nothing further, so the user stays here; button texts replace the dialog defaults
        // only when non-empty.
        if (!isPicTakenToday()) {
            CommonTipsDialog(activityContext).apply {
                title = LanguageHolder.instance.dialogTitle
                content = LanguageHolder.instance.dialogContent
                if (!LanguageHolder.instance.negativeText.isNullOrEmpty()) {
                    negativeText = LanguageHolder.instance.negativeText
                }
                negativeAction = {
                    super.onBackPressed()
                }
                if (!LanguageHolder.instance.positiveText.isNullOrEmpty()) {
                    positiveText = LanguageHolder.instance.positiveText
                }
                positiveAction = {}
            }.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        // Runs after the base resume work and finishes when no caller is waiting for a photo.
        super.onResume()
        if (PhotoResultHolder.callback == null) {
            finish()
        }
    }

    override fun deliverResult(uri: Uri?) {
        // super is not called, so the holder callback is neither invoked nor cleared and this
        // screen is not finished; the preview receives the URI under the "uri" extra.
        startActivity(Intent(this, RecordFacePhotoPreviewActivity::class.java).apply {
            putExtra("uri", uri)
        })
    }

}
