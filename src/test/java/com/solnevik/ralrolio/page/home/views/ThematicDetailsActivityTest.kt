package com.solnevik.ralrolio.page.home.views

import android.content.Intent
import android.view.View
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.page.login.manager.AccountManager
import kotlinx.coroutines.runBlocking
import com.alibaba.fastjson.JSONObject
import java.util.UUID
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThematicDetailsActivityTest : BackendTest() {

    private val api get() = ApiServiceProvider.getApiService()

    @Test
    fun applyToPlanMakesTheTopicTheUsersPlan() {
        AccountManager.setCurrentUser(runBlocking { api.login(JSONObject().fluentPut("ThreeId", UUID.randomUUID().toString())) }.data)
        val topic = runBlocking { api.getProjectList() }.data!!.projectData!!.first()
        val topicPackages = topic.lessonPackage!!.map { it.id }
        assertTrue(runBlocking { api.getUserPlan() }.data!!.map { it.id } != topicPackages)

        val intent = Intent(RuntimeEnvironment.getApplication(), ThematicDetailsActivity::class.java).putExtra("projectData", topic)
        val activity = Robolectric.buildActivity(ThematicDetailsActivity::class.java, intent).setup().get()
        activity.requireViewById<View>(R.id.btn_next).performClick()

        assertTrue(idleUntil { runBlocking { api.getUserPlan() }.data!!.map { it.id } == topicPackages })
    }
}
