package com.solnevik.ralrolio.page.main

import android.Manifest
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ActivityStack
import com.solnevik.core.utils.ext.requestPermissions
import com.solnevik.ralrolio.databinding.ActivityMainBinding
import com.solnevik.ralrolio.event.SwitchHomeTabEvent
import com.solnevik.ralrolio.event.WeekNoPayEvent
import com.solnevik.ralrolio.page.check.ChekHomeFragment
import com.solnevik.ralrolio.page.find.FindFragment
import com.solnevik.ralrolio.page.home.MainFragment
import com.solnevik.ralrolio.page.main.views.bottomtab.BottomTabPageListener
import com.solnevik.ralrolio.page.main.vm.VipViewModel
import com.solnevik.ralrolio.page.record.ReportFragment
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.ralrolio.page.vip.dialog.NotifyPermissionDialog
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.lxj.xpopup.XPopup
import viewbinding.ViewBindingDelegate

/** The home shell: the four tab pages in a ViewPager2 over the bottom tab bar. */
class MainActivity : BaseActivity() {

    companion object {
        /** Whether a main page is alive: IntentActivity then switches its tab instead of starting another. */
        val isShown: Boolean
            get() = ActivityStack.instance.activityStack.any { it is MainActivity }
    }

    val mainActivityBinding: ActivityMainBinding by ViewBindingDelegate(ActivityMainBinding::class.java)
    val vipViewModel: VipViewModel by viewModels()

    /** The tab pages in BottomTabSwitchView's order: 0 home, 1 detect, 2 find, 3 mine. */
    private val tabPages: List<() -> Fragment> = listOf(
        { MainFragment() },
        { ChekHomeFragment() },
        { FindFragment() },
        { ReportFragment() },
    )

    override fun initView() {
        mainActivityBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabPages.size
            override fun createFragment(position: Int) = tabPages[position]()
        }
        mainActivityBinding.tabSwitch.viewPager = mainActivityBinding.viewPager2
        mainActivityBinding.viewPager2.registerOnPageChangeCallback(BottomTabPageListener(mainActivityBinding.tabSwitch))
        mainActivityBinding.viewPager2.registerOnPageChangeCallback(MainPageChangeCallback(this))
        // A deep link to home may name the tab to show (ralrolio://home?tab=find).
        intent.data?.getQueryParameter("tab")?.let {
            MainEventObserver(this, 0).onChanged(SwitchHomeTabEvent(it, uriData = intent.data))
        }
        // While notifications are off, the prompt shows once (it stamps its time when shown); Open asks for them.
        if (UserPreferences.notifyDialogTime == 0L && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            XPopup.Builder(this).asCustom(NotifyPermissionDialog(this).apply {
                openCallback = {
                    requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) { _, denied, _ ->
                        if (denied.isNullOrEmpty()) UserPreferences.isOpenNotify = true
                    }
                }
            }).show()
        }
    }

    override fun observe() {
        super.observe()
        LiveEventBus.get<Any>(SwitchHomeTabEvent::class.java.name).observe(this, MainEventObserver(this, 0))
        LiveEventBus.get<Any>(WeekNoPayEvent::class.java.name).observe(this, MainEventObserver(this, 1))
        vipViewModel.weekNoPay.observe(this) {
            VipActivity.launch(this, "WeekNoPay")
        }
    }
}
