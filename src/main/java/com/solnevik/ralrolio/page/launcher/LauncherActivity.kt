/*
 * Shows the splash screen and decides whether the app opens the customization flow or the main
 * page. initView installs the splash, reports launch and push-click events, refreshes the account
 * and resumes pending billing records. initData routes straight away, after a 1.5 s wait, when a
 * detect id and a plan id are already stored. Otherwise it asks the view model to check, and
 * observeLoginState routes once checkResult arrives. Every route ends in goToNextPage, which reads
 * UserPreferences and AccountManager.currentUser, so those must be written before it runs.
 */
package com.solnevik.ralrolio.page.launcher

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.ralrolio.billing.BillingSuspendManager
import com.solnevik.ralrolio.databinding.ActivityLauncherBinding
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.page.detect.viewmodel.DetectViewModel
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.MainActivity
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewbinding.ViewBindingDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LauncherActivity :
    BaseActivity(){   private val bidding: ActivityLauncherBinding by ViewBindingDelegate(ActivityLauncherBinding::class.java)
    private val viewModel: DetectViewModel by viewModels()
    private var notificationClicked: Boolean = false

    companion object{
        /**
         * When an intent is given, MainActivity starts as the root of a fresh task and receives
         * all the launcher's extras; the notification flag is always added.
         */
        private fun navigateToMain(launcherActivity: LauncherActivity, intent: Intent?) {
            val mainIntent = Intent(
                launcherActivity, MainActivity::class.java
            )
            if (intent != null) {
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mainIntent.putExtras(intent)
            }

            mainIntent.putExtra("notification_clicked", launcherActivity.notificationClicked)
            launcherActivity.startActivity(mainIntent)
            launcherActivity.finish()
        }
    }

    // A logged-in user goes to the main page once customization is done or a plan exists;
    // everyone else goes through customization first.
    private suspend fun goToNextPage(isDelay: Boolean, flags: Int) {
        // Only the fast path from initData asks for the wait; the observer paths route at once.
        if (isDelay) {
            delay(1500)
        }
        // Callers run this on Dispatchers.IO, so starting activities and finishing must move to
        // the main thread.
        runOnUiThread {
            val customized = UserPreferences.skipCustomize
            // Customization is shown only when both clauses hold, meaning no usable user or plan.
            // With skipCustomize false, planId 3 and user id "u1", the second clause is false, so
            // MainActivity opens. With no current user, both clauses are true whatever the
            // preferences say.
            if((!customized || AccountManager.currentUser == null || TextUtils.isEmpty(AccountManager.currentUser?.userId)) && (UserPreferences.planId <= 0 || AccountManager.currentUser == null || TextUtils.isEmpty(AccountManager.currentUser?.userId))) {
                // Any non-zero launch-intent flags select the first label for CustomizeActivity.
                val isLogOff = if (flags != 0) {
                    "注销后开屏"
                } else {
                    "开屏"
                }
                CustomizeActivity.start(this, isLogOff, false)
                finish()
            }else{
                navigateToMain(this,intent)
            }
        }
    }


    // Back is disabled on the splash screen.
    override fun onBackPressed() {
    }

    override fun initData() {
        viewModel.loadConfig()
        viewModel.loadResources()
        // Both ids stored means the server check in checkResultDid is skipped.
        if (UserPreferences.detectId > 0 && UserPreferences.planId> 0){
            // The flags are captured on the main thread before switching to the IO dispatcher.
            val flags = intent.flags
            lifecycleScope.launch(Dispatchers.IO){
                goToNextPage(true,flags)
            }
        }else{
            viewModel.checkResultDid()
        }



    }

    override fun initView(){
        installSplashScreen()
        bidding
        val title = intent.getStringExtra("notification_clicked_title")
        // An empty or missing title counts as not clicked; navigateToMain forwards this value
        // later.
        this.notificationClicked = !TextUtils.isEmpty(title)
        if (notificationClicked) {
            TDAnalyticsManager.track("push_click") {
                put("push_title", title)
            }
            com.solnevik.base.Report.reportEvent("push_Click_amt")
        }
        com.solnevik.base.Report.reportEvent("Activate_IM")
        TDAnalyticsManager.trackUILaunch("启动页", null)
        AccountManager.refreshAsync(null)
        // Orders a past run left unfinished: consume the unconsumed, tell the server of the consumed.
        BillingSuspendManager.instance.handleUnConsumeRecords()
        BillingSuspendManager.instance.handleUnNotifyRecords()
    }

    override fun observeLoginState() {
        super.observeLoginState()
        // A null result still routes, using whatever the preferences and account already hold.
        viewModel.checkResult.observe(this) { doPlan ->
            if (doPlan == null) {
                val flags = intent.flags
                lifecycleScope.launch(Dispatchers.IO) {
                    goToNextPage(false, flags)
                }
            } else {
                UserPreferences.detectId  = doPlan.id
                UserPreferences.planId  = doPlan.planId
                // setDetect runs only for a positive plan id, while both ids are stored in every
                // case.
                if(doPlan.planId>0)
                    UserPreferences.setDetect()
                // Problem places are stored as one comma-joined string, and as an empty string
                // when the list is null.
                UserPreferences.highRiskPlace = if (doPlan.problem != null) {
                    doPlan.problem!!.joinToString(",")
                } else {
                    ""
                }

                // The user must be set before goToNextPage, because the routing check reads
                // currentUser.
                AccountManager.setCurrentUser(doPlan.userInfo)
                doPlan.isAllow
                val flags = intent.flags
                lifecycleScope.launch(Dispatchers.IO) {
                    goToNextPage(false, flags)
                }
            }
        }
    }

}
