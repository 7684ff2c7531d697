/*
 * Shows the outcome of a plan customization, taking a CustomizeData and a source path from the
 * Intent extras that start() writes. initView reads those extras, sends analytics, creates the
 * grid adapter and wires the two buttons. initData fills the grid only once initView has set
 * planAdapter and customizeData; before that its safe calls do nothing. Cancel announces
 * ReCustomizeFinishEvent and either leaves the page or, on first open, routes to MainActivity.
 * Next confirms the plan through DetectViewModel and opens the first plan's course introduction,
 * while back presses are swallowed and onDestroy clears isFirstCustomize.
 */
package com.solnevik.ralrolio.page.customize.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ActivityCustomizeResultBinding
import com.solnevik.ralrolio.event.ReCustomizeFinishEvent
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.customize.adapter.CustomizeLessonAdapter
import com.solnevik.ralrolio.page.customize.model.CustomizeData
import com.solnevik.ralrolio.page.detect.viewmodel.DetectViewModel
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.MainActivity
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewbinding.ViewBindingDelegate
import java.util.regex.Pattern

/**
 * 定制结果页
 */
class CustomizeResultActivity : BaseActivity() {

    /**
     * Used only by the next button, to confirm the customized plan id.
     */
    private val viewModel by viewModels<DetectViewModel>()

    private val bindingDelegate = ViewBindingDelegate(ActivityCustomizeResultBinding::class.java)
    private val binding by bindingDelegate

    /**
     * Both stay null until initView assigns them.
     */
    private var planAdapter: CustomizeLessonAdapter? = null
    private var customizeData: CustomizeData? = null

    override fun initListener() {
        // The cancel text is parsed as HTML inside an underline tag, and an UnderlineSpan is then
        // also laid over the full parsed length.
        val html = "<u>${LanguageHolder.instance.cancelText}</u>"
        val spanned = SpannableString(Html.fromHtml(html))
        spanned.setSpan(
            UnderlineSpan(),
            0,
            spanned.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCancel.text = spanned

        binding.tvTitle.text = LanguageHolder.instance.titleText
        binding.tvTips1.text = LanguageHolder.instance.tips1Text

        val tip3 = LanguageHolder.instance.tips3Text
        val span3 = SpannableString(tip3)
        // Every maximal run of digits in tips3 is drawn 1.5 times larger; in "Train 7 days, 15
        // min" the separate runs "7" and "15" each get a span.
        val pattern = Pattern.compile("\\d+")
        val matcher = pattern.matcher(tip3)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            span3.setSpan(
                RelativeSizeSpan(1.5f),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvTips3.text = span3
        binding.tvTips4.text = LanguageHolder.instance.tips4Text
        binding.tvBottomTitle.text = LanguageHolder.instance.bottomTitleText
        binding.btnNext.text = LanguageHolder.instance.nextText

    }

    override fun initData() {
        planAdapter?.setItems(customizeData?.plans)
    }

    override fun initView() {
        Report.reportEvent("Custom_Result_IM")
        Report.reportEvent("CustomPlan_Success")
        // These extra keys must match the ones written by start() below.
        customizeData = intent.getSerializableExtra("CustomizeData") as CustomizeData
        val fromUiPath = intent.getStringExtra("fromUiPath")!!
        // The source path only picks which of two fixed labels goes with the launch event.
        val fromText = if (fromUiPath.contains("\u5f00\u5c4f")) "\u5f15\u5bfc\u5b9a\u5236" else "\u9996\u9875\u5b9a\u5236"
        TDAnalyticsManager.trackUILaunch("\u5b9a\u5236\u7ed3\u679c\u9875", fromText)
        binding.lavCenter.apply {
            setFontAssetDelegate(LottieAnimatorListener(this))
            playAnimation()
        }
        // Cancel is hidden while isFirstOpen is set.
        binding.tvCancel.visibility = if (UserPreferences.isFirstOpen) View.GONE else View.VISIBLE
        planAdapter = CustomizeLessonAdapter()
        val layoutManager = GridLayoutManager(this, 2)
        binding.rlLesson.layoutManager = layoutManager
        binding.rlLesson.adapter = planAdapter

        binding.tvCancel.onClick {
            Report.reportEvent("Custom_Result_CK", "button" to "\u653e\u5f03")
            TDAnalyticsManager.trackUIClick("\u5b9a\u5236\u7ed3\u679c\u9875-\u653e\u5f03")
            // The event is posted before the first-open check, so listeners receive it on both
            // branches.
            LiveEventBus.get<Any>(ReCustomizeFinishEvent::class.java.name)
                .post(ReCustomizeFinishEvent())
            // The flag is cleared before MainActivity starts, so the first-open route runs once,
            // and non-members also get the VIP page.
            if (UserPreferences.isFirstOpen){
                UserPreferences.isFirstOpen = false
                startActivity(Intent(this, MainActivity::class.java))
                if (!AccountManager.isMember()) {
                    VipActivity.launch(activityContext, "AutoPop")
                }
                finish()
            }else{
                finish()
            }
        }

        binding.btnNext.onClick {
            Report.reportEvent("Custom_Result_CK", "button" to "\u7acb\u5373\u4f53\u9a8c")
            TDAnalyticsManager.trackUIClick("\u5b9a\u5236\u7ed3\u679c\u9875-\u7acb\u5373\u4f53\u9a8c")
            // Requires an id and at least one plan whose parts is an ArrayList, since plans[0] is
            // opened right after confirming.
            viewModel.sureCustomizedPlans(customizeData?.id!!)
            CourseIntroductionActivity.start(
                this,
                customizeData?.plans!![0].id,
                customizeData?.plans!![0].ssName,
                customizeData?.plans!![0].parts as ArrayList<String>,
                true,
                UserPreferences.isFirstOpen,
                "\u5b9a\u5236\u4f53\u9a8c"
            )
            finish()
        }
    }

    override fun observeLoginState() {
        super.observeLoginState()
    }

    companion object {
        /**
         * Writes both extras that initView reads.
         */
        fun start(context: Context, data: CustomizeData, fromPath: String) {
            context.startActivity(Intent(context, CustomizeResultActivity::class.java).putExtra("CustomizeData", data).putExtra("fromUiPath", fromPath))
        }
    }

    /**
     * The empty override keeps back presses from closing the page, so it can only be left through
     * cancel or next.
     */
    override fun onBackPressed() {
        // 不允许回退
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cleared whenever the page is destroyed, whichever button closed it.
        UserPreferences.isFirstCustomize = false
    }
}
