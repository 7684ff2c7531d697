package com.solnevik.ralrolio.page.exercise

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.fastjson.JSONObject
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.page.login.manager.AccountManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExerciseFinishActivityTest : BackendTest() {

    /** A failed submit shows the error view; retry submits the training again and shows the result. */
    @Test
    fun retrySubmitsTheTrainingAgain() {
        val api = ApiServiceProvider.getApiService()
        AccountManager.setCurrentUser(runBlocking { api.login(JSONObject().fluentPut("ThreeId", "g-retry").fluentPut("NickName", "Ann")) }.data!!)
        val lessonPackage = runBlocking { api.getLessonPackageInfo(JSONObject().fluentPut("id", "1")) }.data!!
        val intent = Intent(RuntimeEnvironment.getApplication(), ExerciseFinishActivity::class.java)
            .putExtra("data", lessonPackage).putExtra("times", 42).putExtra("success", false)
        val finish = Robolectric.buildActivity(ExerciseFinishActivity::class.java, intent).setup().get()
        val content = finish.findViewById<View>(R.id.ll_content)!!
        assertFalse(content.isVisible)

        finish.findViewById<View>(R.id.btn_error_retry)!!.performClick()
        assertTrue(idleUntil { content.isVisible })
        assertEquals(42, runBlocking { api.getUserTrainStatisticsPlus() }.data!!.duration)
    }
}
