package com.solnevik.ralrolio.page.setting

import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ActivityAboutUsBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.web.WebActivity
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewbinding.ViewBindingDelegate

class AboutUsActivity : BaseActivity()  {
    private val bindingDelegate = ViewBindingDelegate(ActivityAboutUsBinding::class.java)
    private val binding: ActivityAboutUsBinding by bindingDelegate

    override fun initView() {
        TDAnalyticsManager.trackUILaunch("关于我们", null)
        binding.tvAppVersion.text = "v1.3.1"
        binding.llService.onClick {
            WebActivity.start(activityContext, url = "https://web.example/service_items.html?lang=[LANG]")
        }
        binding.llPrivacy.onClick {
            WebActivity.start(activityContext, url = "https://web.example/agreement.html?lang=[LANG]")
        }
        binding.stateBarBack.onClick {
            finish()
        }
    }

    override fun initListener() {
        binding.stateBarName.text = LanguageHolder.instance.aboutUsTitle
        binding.tvPrivacy.text = LanguageHolder.instance.privacyPolicy
        binding.tvService.text = LanguageHolder.instance.serviceTerms

    }
}
