/*
 * Invites the user to take a face photo for analysis, or to skip straight to plan customization.
 * Callers pass a source path and a flag; when the flag is set, initView skips the UI, opens the
 * photo flow and finishes at once. goToAnalysis stores a callback in PhotoResultHolder, then opens
 * ObtainFacePhotoActivity. When a photo Uri comes back, that callback starts
 * DetectAnalysisActivity with the file path and passes on the source path. initListener fills the
 * visible texts from LanguageHolder.
 */
package com.solnevik.ralrolio.page.detect.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ActivityInviteDetectBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.camera.ObtainFacePhotoActivity
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import photo.PhotoResultHolder
import viewbinding.ViewBindingDelegate

/** 邀请检测 */
class InviteDetectActivity : BaseActivity() {
    companion object {
        const val InviteFrom = "FromPath"
        const val InviteGoToNext = "GoToNext" // 直接进入拍照检测

        /**
         * Puts the source path under InviteFrom and the skip flag under InviteGoToNext, the two
         * extras initView reads.
         */
        fun start(context: Context, fromPath: String, goToNext: Boolean) {
            context.startActivity(Intent(context, InviteDetectActivity::class.java)
                .putExtra(InviteFrom, fromPath).putExtra(InviteGoToNext, goToNext))
        }

        /**
         * Same as start, with the same arguments.
         */
        fun launch(context: Context, fromPath: String, goToNext: Boolean) = start(context, fromPath, goToNext)
    }

    private val cusActivityBinding by ViewBindingDelegate(ActivityInviteDetectBinding::class.java)

    private var fromPath = ""
    override fun initView() {
        // getStringExtra returns null when the extra is absent, and toString then turns that into
        // the text "null".
        fromPath = intent.getStringExtra(InviteFrom).toString()
        if (intent.getBooleanExtra(InviteGoToNext, false)) {
            // The photo screen is opened first and this screen is then closed, so the user never
            // sees the invite layout.
            goToAnalysis()
            finish()
            return
        }
        cusActivityBinding.apply {
            rlDetect.onClick {
                // Each button click is reported twice, to Report and to TDAnalyticsManager.
                Report.reportEvent("DetectionYQ_CK", "button" to "立即检测")
                TDAnalyticsManager.trackUIClick("邀请检测页-立即检测")
                goToAnalysis()
            }
            btnNot.onClick {
                Report.reportEvent("DetectionYQ_CK", "button" to "直接定制计划")
                TDAnalyticsManager.trackUIClick("邀请检测页-直接定制计划")
                // The key here is the literal "fromPath", not InviteFrom, whose value is
                // "FromPath".
                startActivity(Intent(this@InviteDetectActivity, CustomizeActivity::class.java).putExtra("fromPath", "邀请检测"))
            }
            // The close button and the photo tips are never shown together: a user for whom
            // isDetect() is true can close the screen, and any other user sees the tips.
            ivClose.visibility = if (UserPreferences.isDetect()) View.VISIBLE else View.GONE
            btnPhotoTips.visibility = if (UserPreferences.isDetect()) View.GONE else View.VISIBLE
            ivClose.onClick {
                finish()
            }

            // llAnim is scaled up unevenly, 1.2 wide and 1.4 tall, before its animation starts.
            llAnim.scaleX = 1.2f
            llAnim.scaleY = 1.4f
            llAnim.startAnim()
            llAnimBtn.startAnim()
        }
    }

    override fun initListener() {
        cusActivityBinding.apply {
            tvAiContent.text = LanguageHolder.instance.aiContent
            tvAiTips.text = LanguageHolder.instance.aiTips
            tvFaceTip1.text = LanguageHolder.instance.faceTip1
            tvFaceTip2.text = LanguageHolder.instance.faceTip2
            tvFaceTip3.text = LanguageHolder.instance.faceTip3
            tvFaceTip4.text = LanguageHolder.instance.faceTip4
            tvFaceTip5.text = LanguageHolder.instance.faceTip5
            btnPhotoAnalysis.text = LanguageHolder.instance.photoAnalysis
            btnPhotoTips.text = LanguageHolder.instance.photoTips
            // The text is wrapped in <u> tags and parsed by Html.fromHtml, and an UnderlineSpan is
            // then set over the whole length as well.
            val content = StringBuilder("<u>")
                .append(LanguageHolder.instance.customizeDirectly)
                .append("</u>").toString()
            val spanned = Html.fromHtml(content)
            val spannableString = SpannableString(spanned)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            btnNot.text = spannableString
            tvTips.text = LanguageHolder.instance.detectTips
        }
    }

    private fun goToAnalysis() {
        Report.reportEvent("DetectionPZ_IM")
        TDAnalyticsManager.trackUILaunch("拍照检测页", null)
        // The callback gets a nullable Uri; null does nothing, and a Uri without a path throws at
        // the !!.
        PhotoResultHolder.callback = {
            Log.e("dev", "path:${it?.path}")
            it?.let { uri ->
                val filePath = uri.path!!
                val intent = Intent(this@InviteDetectActivity, DetectAnalysisActivity::class.java)
                intent.putExtra("DetectAnalysisPath", filePath)
                // Passes this screen's source path on to the analysis screen under the same
                // InviteFrom key.
                intent.putExtra(InviteFrom, fromPath)
                startActivity(intent)
            }
        }
        startActivity(Intent(this, ObtainFacePhotoActivity::class.java))
    }
}
