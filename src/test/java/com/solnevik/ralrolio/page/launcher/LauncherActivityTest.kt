package com.solnevik.ralrolio.page.launcher

import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.MainActivity
import com.solnevik.ralrolio.utils.preference.UserPreferences
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest : BackendTest() {

    @Test
    fun firstRunLandsOnCustomization() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val next = nextStarted(launcher)!!
        assertEquals(CustomizeActivity::class.java.name, next.component?.className)
        assertEquals("开屏", next.getStringExtra("fromPath"))
        assertEquals(false, next.getBooleanExtra("IsReCustomize", true))
    }

    @Test
    fun customizedUserWithPlanLandsOnMainWithFourTabs() {
        // What the customization's skip leaves behind: a user with a confirmed plan on the server.
        val skip = runBlocking { ApiServiceProvider.getApiService().customizedStepSkip("{}".toRequestBody()) }
        UserPreferences.skipCustomize = true
        AccountManager.setCurrentUser(skip.data!!.userInfo)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val next = nextStarted(launcher)!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(false, next.getBooleanExtra("notification_clicked", true))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(4, main.mainActivityBinding.viewPager2.adapter!!.itemCount)
        // The launcher's refresh of the user comes back here, not after the next test's fresh install, which it would sign in.
        idleUntil { AccountManager.userInfoWithMemberLiveData.value?.userId == skip.data!!.userInfo!!.userId }
    }
}
