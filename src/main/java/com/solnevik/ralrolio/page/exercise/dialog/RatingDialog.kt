/*
 * A bottom popup that asks for a star rating. Confirming with 4 or more stars opens the app's
 * store page, a lower rating opens FeedbackActivity, and either way a preference records that the
 * user rated. Closing without confirming is reported from the dismiss override.
 */
package com.solnevik.ralrolio.page.exercise.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.base.Report
import com.solnevik.core.utils.AppPrefs
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.DialogRatingBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.my.feedback.FeedbackActivity
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class RatingDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_rating

    private val binding by lazy {
        DialogRatingBinding.bind(popupImplView)
    }

    /**
     * Set before dismiss on the confirm path, so that path is not also reported as a close.
     */
    private var rated = false

    override fun onCreate() {
        binding.tvText.text = LanguageHolder.instance.ratingTitle
        binding.tvSubtext.text = LanguageHolder.instance.ratingSubtitle
        binding.btnConfirm.text = LanguageHolder.instance.ratingConfirm
        binding.btnConfirm.onClick {
            Report.reportEvent("Grade_Pop_CK", "button" to "确定")
            TDAnalyticsManager.trackUIClick("打分弹窗-确定")
            // For example, 4.0 opens the store and 3.5 opens feedback.
            if (binding.ratingBar.rating >= 4) {
                //跳转商店
                try {
                    val uri = Uri.parse("market://details?id=" + context.packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } catch (ignore: Exception) {
                }
            } else {
                context.startActivity(Intent(context, FeedbackActivity::class.java))
            }
            AppPrefs.put(true, "user_is_rating")
            rated = true
            dismiss()
        }
    }

    override fun dismiss() {
        // Any dismissal that did not come through confirm is reported as a close.
        if (!rated) {
            Report.reportEvent("Grade_Pop_CK", "button" to "关闭")
            TDAnalyticsManager.trackUIClick("打分弹窗-关闭")
        }
        super.dismiss()
    }
}
