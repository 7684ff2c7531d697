package com.solnevik.ralrolio.api

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseApp
import com.solnevik.core.utils.ActivityStack
import com.solnevik.net.helper.apiCallToResponse
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.login.model.UserInfoModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The app's ApiService against the backend stand-in, started in-process. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ApiServiceRoundTripTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("ralrolio.baseUrl", BackendServer.start(0).baseUrl())
        }
    }

    private val api get() = ApiServiceProvider.getApiService()

    private fun login(threeId: String, name: String): UserInfoModel {
        val login = runBlocking { api.login(JSONObject().fluentPut("ThreeId", threeId).fluentPut("NickName", name)) }
        assertTrue(login.message, login.isSuccess)
        return login.data!!
    }

    /** Login hands out a token; the account refresh then reads the user and member info with it. */
    @Test
    fun loginTokenOpensUserInfo() {
        val user = login("g-ann", "Ann")
        assertTrue(user.isNew)
        assertTrue(user.authToken!!.isNotEmpty())
        AccountManager.setCurrentUser(user)

        assertTrue(runBlocking { AccountManager.refresh() })
        assertEquals("Ann", AccountManager.currentUser?.nickName)
        assertEquals(user.userId, AccountManager.currentUser?.userId)
        assertEquals(false, AccountManager.currentUser?.memberInfo?.isMember)
    }

    /** A stored training shows in the statistics (the body the exercise screen sends). */
    @Test
    fun storedTrainingChangesStatistics() {
        AccountManager.setCurrentUser(login("g-train", "Tom"))
        assertEquals(0, runBlocking { api.getUserTrainStatisticsPlus() }.data!!.complateCount)

        val stored = runBlocking { api.exerciseTrain(JSONObject(mapOf("id" to "1", "duration" to 90L))) }
        assertTrue(stored.message, stored.isSuccess)

        val after = runBlocking { api.getUserTrainStatisticsPlus() }.data!!
        assertEquals(1, after.complateCount)
        assertEquals(90, after.duration)
        assertEquals(1, after.days)
    }

    /** An unknown token answers 777, which ends the session: every page but the top one closes. */
    @Test
    fun unknownTokenIsTokenExpiry() {
        ActivityStack.instance.activityStack.clear()
        val under = Robolectric.buildActivity(Activity::class.java).setup().get()
        val top = Robolectric.buildActivity(Activity::class.java).setup().get()
        AccountManager.setCurrentUser(UserInfoModel().apply { userId = "u-gone"; authToken = "tk_unknown" })

        val response = runBlocking { apiCallToResponse { api.getUserInfo() } }
        assertEquals(777, response.status)
        assertFalse(response.isSuccess)
        assertTrue(under.isFinishing)
        assertFalse(top.isFinishing)
    }
}
