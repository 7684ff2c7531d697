package com.solnevik.ralrolio.page.detect

import android.Manifest
import android.content.Intent
import android.view.View
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.page.camera.ObtainFacePhotoActivity
import com.solnevik.ralrolio.page.camera.StandInCamera
import com.solnevik.ralrolio.page.detect.activity.DetectAnalysisActivity
import com.solnevik.ralrolio.page.detect.activity.DetectResultDynamicActivity
import com.solnevik.ralrolio.page.detect.activity.DetectResultStaticActivity
import com.solnevik.ralrolio.page.detect.activity.InviteDetectActivity
import com.solnevik.ralrolio.page.detect.activity.ShowImageActivity
import com.solnevik.ralrolio.page.detect.model.DetectData
import com.solnevik.ralrolio.page.detect.viewmodel.DetectViewModel
import com.solnevik.ralrolio.utils.preference.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetectFlowTest : BackendTest() {

    @Test
    fun photoThenAnalysisThenAnimatedResultThenStaticReport() {
        // The score-band table the result screens read, loaded as the launcher does.
        DetectViewModel().loadResources()
        assertTrue(idleUntil { PrefsStore.getString("faceScore", "[]") != "[]" })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

        val invite = Robolectric.buildActivity(InviteDetectActivity::class.java,
            Intent().putExtra("FromPath", "检测table").putExtra("GoToNext", true)).setup().get()
        val camera = Robolectric.buildActivity(ObtainFacePhotoActivity::class.java, nextStarted(invite)!!).setup().get()
        assertFalse(camera.binding.btnGet.isEnabled)
        assertTrue(idleUntil { runCatching { camera.faceLandmarkerHelper.faceLandmarker != null }.getOrDefault(false) })

        // A frame whose face fits the oval enables the shutter; the shot goes on to the analysis.
        val photo = StandInCamera.facePhoto()
        StandInCamera.frame(camera, photo)
        assertTrue(camera.binding.btnGet.isEnabled)
        camera.binding.btnGet.performClick()
        StandInCamera.capture(camera, photo)
        assertTrue(camera.isFinishing)
        val toAnalysis = nextStarted(invite)!!
        assertEquals(DetectAnalysisActivity::class.java.name, toAnalysis.component!!.className)

        val analysis = Robolectric.buildActivity(DetectAnalysisActivity::class.java, toAnalysis).setup().get()
        val toResult = nextStarted(analysis, 20_000)!!
        val data = toResult.getSerializableExtra("DetectData") as DetectData
        // Scored by the backend stand-in from the uploaded photo's pixels.
        assertTrue(data.top!!.beautyScore in 20..99)

        val dynamic = Robolectric.buildActivity(DetectResultDynamicActivity::class.java, toResult).setup().get()
        dynamic.binding.tvSkip1.performClick()
        val report = Robolectric.buildActivity(DetectResultStaticActivity::class.java, nextStarted(dynamic)!!).setup().get()
        assertEquals(data.top!!.beautyScore.toString(), report.binding.tvProgress.text.toString())
        val wrinkle = data.faceSkinData!!.wrinkle!!.wrinkleScore
        assertTrue(report.binding.tvBubble5.text.endsWith(":$wrinkle"))
        // Seven problem cards and the footer; a card's picture opens the image viewer, a tap closes it.
        val cards = report.binding.rvRisk.adapter!!
        assertEquals(8, cards.itemCount)
        val card = cards.createViewHolder(report.binding.rvRisk, cards.getItemViewType(0)).also { cards.bindViewHolder(it, 0) }
        card.itemView.findViewById<View>(R.id.iv_image)!!.performClick()
        val toViewer = nextStarted(report)!!
        assertEquals(data.faceProblem.flatMap { it.list }.first().image, toViewer.getStringExtra(ShowImageActivity.SHOW_IMAGE))
        val viewer = Robolectric.buildActivity(ShowImageActivity::class.java, toViewer).setup().get()
        viewer.findViewById<View>(R.id.iv_person)!!.performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun theInvitePageOpensTheCamera() {
        val invite = Robolectric.buildActivity(InviteDetectActivity::class.java,
            Intent().putExtra("FromPath", "测试页面")).setup().get()
        invite.findViewById<View>(R.id.rlDetect)!!.performClick()
        assertEquals(ObtainFacePhotoActivity::class.java.name, nextStarted(invite)!!.component!!.className)
        assertFalse(invite.isFinishing)
    }
}
