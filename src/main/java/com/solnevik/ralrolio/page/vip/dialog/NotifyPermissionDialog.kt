/*
 * Shows a bottom popup that asks the user to turn on notifications, and reports its impression and
 * the way it was closed. onCreate stores the current time in UserPreferences.notifyDialogTime,
 * fills the texts from LanguageHolder and starts a loop that replays the scan animation. The open
 * button calls openCallback and clears reportOnDismiss before dismissing, so the dismiss override
 * reports a blank-area close only when the popup is closed some other way.
 */
package com.solnevik.ralrolio.page.vip.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.base.Report
import com.solnevik.core.utils.ext.onClick
import com.solnevik.core.utils.ext.viewScope
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.DialogNotifyPemissionBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 通知权限弹窗（布局 dialog_notify_pemission）
 */
class NotifyPermissionDialog(context: Context) : BottomPopupView(context) {

    private val binding by lazy { DialogNotifyPemissionBinding.bind(popupImplView) }

    /**
     * Set by the caller before the popup is shown; when it is null, the open button still reports
     * and dismisses.
     */
    var openCallback: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        UserPreferences.notifyDialogTime = System.currentTimeMillis()

        Report.reportEvent("Push_Pop_IM")
        TDAnalyticsManager.trackUILaunch("通知弹窗", null)

        binding.tvTitle.text = LanguageHolder.instance.notifyTitle
        binding.tvTips.text = LanguageHolder.instance.notifyTips
        binding.btnOpen.text = LanguageHolder.instance.notifyOpen
        binding.btnOpen.onClick {
            Report.reportEvent("Push_Pop_CK", "button" to "打开")
            TDAnalyticsManager.trackUIClick("通知弹窗-打开")
            openCallback?.invoke()
            // Must be cleared before dismiss() so that the override does not report this button
            // press as a blank-area click as well.
            reportOnDismiss = false

            dismiss()
        }
        binding.animScan.apply {
            // 每隔 2 秒在主线程重新播放一次动画
            viewScope.launch(Dispatchers.IO) {
                while (true) {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        playAnimation()
                    }
                }
            }
        }
    }

    /**
     * Stays true for any close that is not the open button, such as a tap outside.
     */
    private var reportOnDismiss = true

    override fun dismiss() {
        if (reportOnDismiss) {
            Report.reportEvent("Push_Pop_CK", "button" to "空白处")
            TDAnalyticsManager.trackUIClick("通知弹窗-空白处")
        }
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_notify_pemission
    }

}
