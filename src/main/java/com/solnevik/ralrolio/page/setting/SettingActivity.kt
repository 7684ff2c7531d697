package com.solnevik.ralrolio.page.setting

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solnevik.core.BaseActivity
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.language.LanguageHolder

class SettingActivity : BaseActivity() {


    override fun initView() {
        setContentView(R.layout.activity_setting)
        findViewById<TextView>(R.id.toolbar_title).text = LanguageHolder.instance.settingTitle

        //add fragment
        val fragManager = supportFragmentManager
        val transaction = fragManager.beginTransaction()
        val fragment: Fragment = SettingFragment()
        val args: Bundle? = null
        fragment.arguments = args
        transaction.replace(R.id.container, fragment).commit()
    }
}
