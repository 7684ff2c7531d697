/*
 * Decides whether to show a retention popup that offers a product, and reports its impression, its
 * button clicks and blank-area closes. showExitTips must run first: it stores the product, the
 * confirm callback and the variant, and then either shows the popup or calls onSkip. The member
 * variant is limited by an isShown flag on the instance and by two counters kept in AppPrefs,
 * while the non-member variant shows whenever the product is non-null. onCreate reads the stored
 * state to fill the texts and starts a pulsing animation on the price.
 */
package com.solnevik.ralrolio.page.vip.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.base.Report
import com.solnevik.core.utils.AppPrefs
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.DialogVipExitTip2Binding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.vip.model.PayProductModel
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class VipExitTipsDialog(context: Context) : BottomPopupView(context) {
    companion object {
        const val DEFAULT_INT = 0
    }

    private val binding by lazy { DialogVipExitTip2Binding.bind(popupImplView) }

    /**
     * Receives the stored product when pay is pressed; the popup is not dismissed on that path.
     */
    private var onConfirmCallback: ((product: PayProductModel?) -> Unit)? = null
    private var product: PayProductModel? = null
    /**
     * Once the member variant has been shown, later showExitTips calls on the same instance skip
     * it.
     */
    private var isShown = false
    /**
     * Selects the event names and the title and tips texts; onCreate reads it, so showExitTips
     * must set it before showing.
     */
    private var isMemberVariant = true

    // 配置的最多弹出次数
    private fun getTimesLimit(): Int {
        // Caps the persisted vipExitDialogShownCount. A config value that is not numeric makes
        // toInt throw.
        return AppPrefs.getString("PUBLIC_CONFIG_vipExitDialogShowLimitCount", "1")!!.toInt()
    }

    // 配置的第几次触发时弹出窗口
    private fun getShowTime(): Int {
        // Compared with the persisted trigger counter; for example, a value of 3 lets the popup
        // appear on the third qualifying call.
        return AppPrefs.getString("PUBLIC_CONFIG_vipExitDialogShowTime", "1")!!.toInt()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        // 点击关闭
        binding.btnClose.onClick {
            if (isMemberVariant) {
                Report.reportEvent("MemberWL_CK", "button" to "放弃")
                TDAnalyticsManager.trackUIClick("会员挽留弹窗-放弃")
            } else {
                Report.reportEvent("MemberWLL_CK", "button" to "放弃")
                TDAnalyticsManager.trackUIClick("会员挽留弹窗2-放弃")
            }
            shouldReportOnDismiss = false
            dismiss()
        }

        binding.tvTitle.text =
            if (isMemberVariant) "${LanguageHolder.instance.memberTitle}\n${LanguageHolder.instance.memberTitleSuffix}"
            else "${LanguageHolder.instance.nonMemberTitle}\n${LanguageHolder.instance.nonMemberTitleSuffix}"

        binding.tvTitleTips.text =
            if (isMemberVariant) LanguageHolder.instance.memberTips
            else LanguageHolder.instance.nonMemberTips

        binding.tvProductName.text = product?.title
        binding.btnPay.text = LanguageHolder.instance.payButton
        binding.tvProductTips.text = product?.remark
        binding.tvOrPrice.text = "$" + product?.oldPrice.toString()
        binding.tvOrignTitle.text = product?.title
        binding.tvProductPrice.text = "$" + product?.price.toString()
        binding.tvProductName.text = product?.title
        binding.tvTips.text = LanguageHolder.instance.getVipRetrieve1Tips1(product?.dayPrice.toString())
        // The product is non-null here only because showExitTips returns before showing when it is
        // null.
        binding.ivDiscount.text = product!!.subTxt

        binding.btnPay.onClick {
            if (isMemberVariant) {
                Report.reportEvent("MemberWL_CK", "button" to "获取")
                TDAnalyticsManager.trackUIClick("会员挽留弹窗-获取")
            } else {
                Report.reportEvent("MemberWLL_CK", "button" to "获取")
                TDAnalyticsManager.trackUIClick("会员挽留弹窗2-获取")
            }

            onConfirmCallback?.invoke(product)
        }

        //缩放动画
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f)
        // Scales the price from 1 to 0.8 and back to 1 each second, repeating forever.
        val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.tvProductPrice, scaleX, scaleY)
        scaleAnimator.apply {
            duration = 1000 // 动画时长
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            interpolator = android.view.animation.DecelerateInterpolator() // 减速插值
            startDelay = 100 // 延迟开始
            start()
        }
    }

    /**
     * Cleared by the close button so that its dismiss is not also reported as a blank-area close.
     */
    private var shouldReportOnDismiss = true

    override fun dismiss() {
        if (shouldReportOnDismiss) {
            if (isMemberVariant) {
                Report.reportEvent("MemberWL_CK", "button" to "空白处")
                TDAnalyticsManager.trackUIClick("会员挽留弹窗-空白处")
            } else {
                Report.reportEvent("MemberWLL_CK", "button" to "空白处")
                TDAnalyticsManager.trackUIClick("会员挽留弹窗2-空白处")
            }
        }
        super.dismiss()
    }

    fun showExitTips(
        product: PayProductModel?,
        onSkip: (() -> Unit)?,
        onConfirm: ((product: PayProductModel?) -> Unit)?,
        isMember: Boolean,
        vipScaleAnimator: ObjectAnimator?
    ) {
        this.product = product
        this.onConfirmCallback = onConfirm
        isMemberVariant = isMember
        // Even on this early return, the product, the callback and the variant above have already
        // been overwritten.
        if(null == product){
            onSkip?.invoke()
            return
        }
        if (isMember) {
            if (isShown) {
                onSkip?.invoke()
                return
            }
            //若 当前次数 != 配置次数，累加当前次数后跳过
            if (AppPrefs.getInt("vipExitDialogShownTime", 1) != getShowTime()) {
                AppPrefs.putInt(AppPrefs.getInt("vipExitDialogShownTime", 1) + 1, "vipExitDialogShownTime")
                onSkip?.invoke()
                return
            }
            // 已弹出次数达到上限则不再弹出
            val shownDialogCount = AppPrefs.getInt("vipExitDialogShownCount", DEFAULT_INT)
            // With the defaults of 0 and 1, the first show saves a count of 1, and every later
            // call skips here.
            if (shownDialogCount >= getTimesLimit()) {
                onSkip?.invoke()
                return
            }
            // The caller's animator is cancelled only on the path where the popup is actually
            // shown.
            vipScaleAnimator?.cancel()
            // 增加已弹出次数
            AppPrefs.putInt(shownDialogCount + 1, "vipExitDialogShownCount")
            isShown = true // 仅在第一次弹出
            XPopup.Builder(context).apply {
                dismissOnTouchOutside(true)
            }.asCustom(this).show()
            Report.reportEvent("MemberWL_IM")
            TDAnalyticsManager.trackUILaunch(
                "会员挽留页",
                null
            )
        } else {
            // The non-member variant has no count or limit checks.
            UserPreferences.showVipDialog2 = true
            XPopup.Builder(context).apply {
                dismissOnTouchOutside(true)
            }.asCustom(this).show()
            Report.reportEvent("MemberWLL_IM")
            TDAnalyticsManager.trackUILaunch(
                "会员挽留弹窗2",
                null
            )
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_exit_tip2
    }
}
