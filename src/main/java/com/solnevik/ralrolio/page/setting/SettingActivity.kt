package com.solnevik.ralrolio.page.setting

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solnevik.core.BaseActivity
import com.solnevik.ralrolio.databinding.ActivitySettingBinding
import com.solnevik.ralrolio.language.LanguageHolder
import viewbinding.ViewBindingDelegate

class SettingActivity : BaseActivity() {
    private val binding by ViewBindingDelegate(ActivitySettingBinding::class.java)

    override fun initView() {
        binding.stateBarName.text = LanguageHolder.instance.settingTitle

        //add fragment
        val fragManager = supportFragmentManager
        val transaction = fragManager.beginTransaction()
        val fragment: Fragment = SettingFragment()
        val args: Bundle? = null
        fragment.arguments = args
        transaction.replace(binding.frameSetting.id, fragment).commit()
    }
}
