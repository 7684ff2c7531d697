/*
 * Runs a four-page customization flow in a ViewPager, with `step` holding the index of the current
 * page. `initView` reads the launch extras, fills the pager and sets up the back and skip
 * controls. Forward moves go through `goToPage`, which reports the "继续" event and updates the
 * progress bar, while `onBackPressed` steps back one page at a time. The skip path goes through
 * the view model, and its `loadingLiveData` result is handled in `observeLoginState`.
 */
package com.solnevik.ralrolio.page.customize.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ActivityCustomizeBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.customize.fragment.CustomizeStepAgeFragment
import com.solnevik.ralrolio.page.customize.fragment.StepNameFragment
import com.solnevik.ralrolio.page.customize.fragment.StepOneFragment
import com.solnevik.ralrolio.page.customize.fragment.StepTwoFragment
import com.solnevik.ralrolio.page.customize.model.SkipData
import com.solnevik.ralrolio.page.customize.vm.CustomizeAnalysisViewModel
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.MainActivity
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import pager.bind
import viewbinding.ViewBindingDelegate
import viewext.hide
import viewext.show

class CustomizeActivity : BaseActivity(), CustomizeCallback {
    companion object {
        fun start(context: Context, fromPath: String?, isReCustomize: Boolean) {
            context.startActivity(Intent(context, CustomizeActivity::class.java).putExtra("fromPath", fromPath).putExtra("IsReCustomize", isReCustomize))
        }

        fun launch(activity: Activity, fromPath: String?, isReCustomize: Boolean) = start(activity, fromPath, isReCustomize)
    }

    /**
     * `value` matches each page's position in the fragment list built in `initView`, so it is
     * compared directly with `step`.
     */
    enum class PageEnum(val value: Int) {
        ONE_STEP(0), TWO_STEP(1), AGE_STEP(2), NAME_STEP(3)
    }

    /**
     * Mirrors the pager's current item and selects which event name is reported for back, continue
     * and skip.
     */
    private var step: Int = 0
    private var reCustomize: Boolean = false
    val cusActivityBinding: ActivityCustomizeBinding by ViewBindingDelegate(ActivityCustomizeBinding::class.java)
    var fromPath: String? = ""
    private val viewModel by viewModels<CustomizeAnalysisViewModel>()

    override fun initView() {
        // 是否是重新定制
        intent.getBooleanExtra("IsReCustomize", false).apply {
            reCustomize = this
        }
        fromPath = intent.getStringExtra("fromPath")

        cusActivityBinding.apply {
            viewPager.bind(supportFragmentManager, lifecycle, arrayListOf<Fragment>(
                StepOneFragment.getStepOneFragment(),
                StepTwoFragment.getStepTwoFragment(),
                CustomizeStepAgeFragment.getCustomizeStepAgeFragment(),
                StepNameFragment.getStepNameFragment()
            ))
            // With swiping disabled, the page changes only through `goToPage` and `onBackPressed`,
            // which keeps `step` in step with the pager.
            viewPager.setUserInputEnabled(false)
            viewPager.setCurrentItem(0)
            viewPager.registerOnPageChangeCallback(CustomizePageChangeListener(this@CustomizeActivity))
            // The back arrow and the progress bar are visible only when re-customizing, while the
            // skip button below is visible only when not re-customizing.
            if (reCustomize) {
                ivBack.show()
                progressBar.show()
            } else {
                ivBack.hide()
                progressBar.hide()
            }

            // This sets the starting value on page 0 only; `goToPage` recomputes it from `step` on
            // every move.
            progressBar.progress = if (UserPreferences.isFirstCustomize) 25 else 50

            ivBack.onClick {
                onBackPressed()
            }

            // 跳过按钮
            tvSkipBtn.visibility = if (reCustomize) View.GONE else View.VISIBLE
            // Skipping sets the preference flag at once, but leaving the screen waits for
            // `loadingLiveData` to deliver non-null `SkipData`.
            tvSkipBtn.onClick {
                UserPreferences.skipCustomize = true
                viewModel.customizedV2Skip()
            }
        }

    }

    override fun onBackPressed() {
        // The event is named after the page being left, before navigation changes `step`.
        Report.reportEvent(
            when (step) {
                PageEnum.ONE_STEP.value -> "Custom_Effect_CK"
                PageEnum.TWO_STEP.value -> "Custom_Part_CK"
                PageEnum.AGE_STEP.value -> "Custom_Age_CK"
                else -> "Custom_Name_CK"
            }, "button" to "返回"
        )
        when (step) {
            // Only the first page actually leaves the activity; every later page goes back to the
            // previous one.
            PageEnum.ONE_STEP.value -> {
                super.onBackPressed()
                finish()
            }

            PageEnum.TWO_STEP.value -> {
                goToPage(PageEnum.ONE_STEP)
            }
            
            PageEnum.AGE_STEP.value -> {
                goToPage(PageEnum.TWO_STEP)
            }
            
            PageEnum.NAME_STEP.value -> {
                goToPage(PageEnum.AGE_STEP)
            }
            
            else -> {
            }
        }
    }

    override fun goToPage(page: PageEnum) {

        // The "继续" event is reported only when moving to a higher index, so backward moves from
        // `onBackPressed` do not report it.
        if (page.value > step) {
            Report.reportEvent(
                when (step) {
                    PageEnum.ONE_STEP.value -> "Custom_Effect_CK"
                    PageEnum.TWO_STEP.value -> "Custom_Part_CK"
                    PageEnum.AGE_STEP.value -> "Custom_Age_CK"
                    else -> "Custom_Name_CK"
                }, "button" to "继续"
            )
        }
        step = page.value

        // On a first customization the bar fills in quarters, so step 2 gives 2*100/4 = 50;
        // otherwise it uses halves, so step 1 gives 1*100/2 = 50.
        cusActivityBinding.progressBar.progress =
            (if (UserPreferences.isFirstCustomize) step * 100 / 4 else step * 100 / 2)
        // `setCurrentItem(step, true)` scrolls to the page with animation.
        cusActivityBinding.viewPager.setCurrentItem(step, true)
    }

    override fun initListener() {
        cusActivityBinding.tvSkipBtn.text = LanguageHolder.instance.skip
    }

    override fun observeLoginState() {
        super.observeLoginState()
        // Both analytics calls use the current `step`, so they name the page that was showing when
        // skip was pressed.
        viewModel.loadingLiveData.observe(this) { data: SkipData? ->
            TDAnalyticsManager.trackUIClick(
                when (step) {
                    PageEnum.ONE_STEP.value -> "定制效果页-跳过"
                    PageEnum.TWO_STEP.value -> "定制部位页-跳过"
                    PageEnum.AGE_STEP.value -> "定制年龄性别页-跳过"
                    else -> "定制昵称页-跳过"
                }
            )
            Report.reportEvent(
                when (step) {
                    PageEnum.ONE_STEP.value -> "Custom_Effect_CK"
                    PageEnum.TWO_STEP.value -> "Custom_Part_CK"
                    PageEnum.AGE_STEP.value -> "Custom_Age_CK"
                    else -> "Custom_Name_CK"
                }, "button" to "跳过"
            )
            // The skip events are still reported when `data` is null, but navigation happens only
            // once a non-null result arrives.
            data ?: return@observe
            // The user from the skip response is stored before `MainActivity` opens, and then this
            // screen finishes.
            AccountManager.setCurrentUser(data.userInfo)
            startActivity(Intent(this@CustomizeActivity, MainActivity::class.java))
            finish()
        }
    }
}
