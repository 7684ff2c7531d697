package com.solnevik.ralrolio.page.detect

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.tap
import com.solnevik.ralrolio.page.camera.ObtainFacePhotoActivity
import com.solnevik.ralrolio.page.camera.StandInCamera
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone: each step is tapped where it shows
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

        // A frame filling the preview, whose face fits the oval, enables the shutter; the shot goes on to the analysis.
        val photo = StandInCamera.facePhoto(camera.binding.previewView.width, camera.binding.previewView.height)
        StandInCamera.frame(camera, photo)
        assertTrue(camera.binding.btnGet.isEnabled)
        tap(camera.binding.btnGet)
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
        tap(dynamic.binding.tvSkip1)
        val report = Robolectric.buildActivity(DetectResultStaticActivity::class.java, nextStarted(dynamic)!!).setup().get()
        assertEquals(data.top!!.beautyScore.toString(), report.binding.tvProgress.text.toString())
        val wrinkle = data.faceSkinData!!.wrinkle!!.wrinkleScore
        assertTrue(report.binding.tvBubble5.text.endsWith(":$wrinkle"))
        // Seven problem cards and the footer; the first card's picture opens the image viewer, a tap closes it.
        assertEquals(8, report.binding.rvRisk.adapter!!.itemCount)
        tap(report.binding.rvRisk.getChildAt(0).findViewById(R.id.iv_image)!!)
        val toViewer = nextStarted(report)!!
        assertEquals(data.faceProblem.flatMap { it.list }.first().image, toViewer.getStringExtra(ShowImageActivity.SHOW_IMAGE))
        val viewer = Robolectric.buildActivity(ShowImageActivity::class.java, toViewer).setup().get()
        tap(viewer.findViewById(R.id.iv_person)!!)
        assertTrue(viewer.isFinishing)

        // A risk level's button scrolls to where its cards begin: rating 0's cards come first, rating 2's last.
        val cards = report.binding.rvRisk.layoutManager as LinearLayoutManager
        val level = { rating: Int -> data.faceProblem.filter { it.rating == rating }.sumOf { it.list.size } }
        for ((button, start) in listOf(report.binding.riskButton1 to level(0) + level(1), report.binding.riskButton3 to 0)) {
            tap(button)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(start, cards.findFirstCompletelyVisibleItemPosition())
        }
    }

    /** The animated result runs its overlays before the score table was ever loaded, as on a first run. */
    @Test
    fun theAnimatedResultRunsWithoutTheScoreTable() {
        val dynamic = Robolectric.buildActivity(DetectResultDynamicActivity::class.java, Intent().putExtra("DetectData", DetectData())).setup().get()
        assertNotNull(dynamic.binding.ivPerson1.drawable)
    }

    @Test
    fun theInvitePageOpensTheCamera() {
        val invite = Robolectric.buildActivity(InviteDetectActivity::class.java,
            Intent().putExtra("FromPath", "测试页面")).setup().get()
        tap(invite.findViewById(R.id.rlDetect)!!)
        assertEquals(ObtainFacePhotoActivity::class.java.name, nextStarted(invite)!!.component!!.className)
        assertFalse(invite.isFinishing)
    }

    /** Customize directly names where it comes from, as the questionnaire's last step needs. */
    @Test
    fun theInvitePageCustomizesDirectly() {
        val invite = Robolectric.buildActivity(InviteDetectActivity::class.java,
            Intent().putExtra("FromPath", "检测table")).setup().get()
        tap(invite.findViewById(R.id.btnNot)!!)
        val customize = nextStarted(invite)!!
        assertEquals(CustomizeActivity::class.java.name, customize.component!!.className)
        assertNotNull(customize.getStringExtra("fromPath"))
    }
}
