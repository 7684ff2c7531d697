package com.solnevik.ralrolio.page.exercise

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.fastjson.JSONObject
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.page.camera.RecordFacePhotoActivity
import com.solnevik.ralrolio.page.camera.RecordFacePhotoPreviewActivity
import com.solnevik.ralrolio.page.camera.StandInCamera
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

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

    /** Record → the camera's shot → apply in the preview: the photo is uploaded as today's training image; the main page stays. */
    @Test
    fun recordedPhotoBecomesTodaysTrainingImage() {
        val api = ApiServiceProvider.getApiService()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AccountManager.setCurrentUser(runBlocking { api.login(JSONObject().fluentPut("ThreeId", "g-" + UUID.randomUUID())) }.data!!)
        val lessonPackage = runBlocking { api.getLessonPackageInfo(JSONObject().fluentPut("id", "1")) }.data!!
        val intent = Intent(RuntimeEnvironment.getApplication(), ExerciseFinishActivity::class.java)
            .putExtra("data", lessonPackage).putExtra("times", 42).putExtra("success", true)
        val finish = Robolectric.buildActivity(ExerciseFinishActivity::class.java, intent).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

        finish.findViewById<View>(R.id.btn_record)!!.performClick()
        val camera = Robolectric.buildActivity(RecordFacePhotoActivity::class.java, nextStarted(finish)!!).setup().get()
        StandInCamera.capture(camera, StandInCamera.facePhoto())
        val preview = Robolectric.buildActivity(RecordFacePhotoPreviewActivity::class.java, nextStarted(camera)!!).setup().get()
        preview.findViewById<View>(R.id.btnApply)!!.performClick()
        assertTrue(idleUntil { runBlocking { api.getUserTrainStatisticsPlus() }.data!!.train!!.any { it.userTrainImage.isNotEmpty() } })
        assertTrue(idleUntil { finish.isFinishing })
        assertFalse(main.isFinishing)
    }
}
