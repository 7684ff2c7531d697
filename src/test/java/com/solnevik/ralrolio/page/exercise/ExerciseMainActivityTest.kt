package com.solnevik.ralrolio.page.exercise

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.utils.AppPrefs
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.TestBackend
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.tap
import com.solnevik.ralrolio.visibleTexts
import com.solnevik.ralrolio.page.exercise.soundpool.SoundPoolManager
import com.solnevik.ralrolio.page.exercise.vm.ExerciseViewModel
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.model.LessonModel
import com.solnevik.ralrolio.page.vip.VipActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration
import java.util.UUID

/** The lesson player against the backend stand-in (lessons of package 1: 101, 102, 103). */
@RunWith(RobolectricTestRunner::class)
class ExerciseMainActivityTest : BackendTest() {

    private val api get() = ApiServiceProvider.getApiService()

    @Before
    fun signIn() {
        // Every lesson video plays 3 s in the media player's shadow.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
        val login = runBlocking { api.login(JSONObject().fluentPut("ThreeId", "g-${UUID.randomUUID()}").fluentPut("NickName", "Ann")) }
        AccountManager.setCurrentUser(login.data!!)
    }

    /** Opens the player as the app does, then lets the ready countdown (its sound loaded) run. */
    private fun open(packageId: Int, lessonIndex: Int): ExerciseMainActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExerciseMainActivity.startLesson(host, packageId, lessonIndex)
        val player = Robolectric.buildActivity(ExerciseMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(SoundPoolManager.instance.soundPool).notifyResourceLoaded(R.raw.ready, true)
        return player
    }

    private fun playing(player: ExerciseMainActivity, index: Int) =
        idleUntil(15_000) { player.currentIndex == index && player.binding.videoPlayer.isPlaying }

    private fun trainings() = runBlocking { api.getUserTrainStatisticsPlus() }.data!!

    @Test
    fun playsLessonsInOrderNextAndPartsDialog() {
        val player = open(1, 0)
        assertTrue(playing(player, 0))

        player.binding.btnVideoNext.performClick()
        assertTrue(playing(player, 1))

        player.binding.btnParts.performClick()
        val rows = player.partsDialog.value.findViewById<RecyclerView>(R.id.rvPart)!!
        rows.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(playing(player, 2))
        assertFalse(player.partsDialog.value.isShow)
    }

    /** Pause and resume, previous, and the description dialog with the lesson's explanation steps. */
    @Test
    fun pauseResumePreviousAndDescription() {
        val player = open(1, 1)
        assertTrue(playing(player, 1))
        player.binding.btnVideoPlayState.performClick()
        assertFalse(player.binding.videoPlayer.isPlaying)
        Thread.sleep(350) // the button takes one tap per 300 ms
        player.binding.btnVideoPlayState.performClick()
        assertTrue(playing(player, 1))

        player.binding.btnVideoLast.performClick()
        assertTrue(playing(player, 0))
        player.binding.btnTips.performClick()
        val content = player.requireViewById<android.view.ViewGroup>(android.R.id.content)
        assertTrue(idleUntil { visibleTexts(content.getChildAt(content.childCount - 1)).containsAll(listOf("Place two fingers on the brows", "Slide up slowly")) })
    }

    @Test
    fun finishingTheLastLessonSubmitsAndOpensTheFinishPage() {
        val player = open(1, 2)
        assertTrue(playing(player, 2))
        // Lesson 103 plays twice (repeat 2), then the package is done.
        val end = System.currentTimeMillis() + 15_000
        var next: Intent? = null
        while (next?.component?.className != ExerciseFinishActivity::class.java.name && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
            next = shadowOf(player).nextStartedActivity ?: next
        }
        assertEquals(ExerciseFinishActivity::class.java.name, next!!.component!!.className)
        val times = next.getIntExtra("times", 0)
        assertTrue(times > 0)
        assertTrue(next.getBooleanExtra("success", false))
        assertEquals(1, trainings().complateCount)
        assertEquals(times, trainings().duration)

        val finish = Robolectric.buildActivity(ExerciseFinishActivity::class.java, next).setup().get()
        val time = finish.findViewById<android.widget.TextView>(R.id.tv_exercise_time)!!.text.toString()
        assertEquals(String.format("%02d:%02d", times / 60, times % 60), time)
    }

    /** At phone size the camera window shows whole at the right edge, and a finger's tap on it swaps camera and video. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun tappingTheFloatingWindowSwapsCameraAndVideo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val player = open(1, 0)
        assertTrue(playing(player, 0))
        val window = player.binding.draggableView
        val at = IntArray(2).also { window.getLocationInWindow(it) }
        assertEquals(player.window.decorView.width, at[0] + window.width)
        assertTrue(window.width > 0 && at[1] > 0 && at[1] + window.height < player.window.decorView.height)
        tap(window)
        assertEquals(player.binding.flMirrorView, player.binding.flBig.getChildAt(0))
        assertEquals(player.binding.videoPlayer, player.binding.draggableView.getChildAt(0))
    }

    @Test
    fun switchingTo2DPlaysTheLessonsAnimatedVideo() {
        val player = open(1, 0)
        assertTrue(playing(player, 0))
        player.binding.btnModel2d.performClick()
        assertEquals(LessonModel._2D, player.currentLesson!!.currVideoType)
        assertTrue(player.binding.btnModel2d.isSelected && !player.binding.btnModelLive.isSelected)
        assertTrue(playing(player, 0))
    }

    @Test
    fun mirrorOffInTheToolMenuHidesTheCameraWindowAndBringsTheVideoBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val player = open(1, 0)
        assertTrue(playing(player, 0))
        assertTrue(player.binding.draggableView.isVisible)
        player.binding.draggableView.performClick()
        player.binding.toolMenu.findViewById<View>(R.id.btn_menu_mirror)!!.performClick()
        assertFalse(player.binding.draggableView.isVisible)
        assertEquals(player.binding.videoPlayer, player.binding.flBig.getChildAt(0))
    }

    @Test
    fun guideMenuOpensWhenTheStoredConfigIsEmpty() {
        AppPrefs.put("", "PUBLIC_CONFIG_doexercises_config")
        val player = open(1, 0)
        player.binding.toolMenu.findViewById<View>(R.id.btn_menu_guide)!!.performClick()
        // No guide colours are configured, so the menu holds just its close entry.
        assertEquals(1, player.binding.toolMenu.findViewById<RecyclerView>(R.id.rv_sub)!!.adapter!!.itemCount)
    }

    @Test
    fun vipLessonShowsTheOverlayForANonMember() {
        // Package 4 is a VIP package: its first lesson is free, the second is not.
        val player = open(4, 1)
        assertTrue(idleUntil(15_000) { player.binding.layoutVipTips.root.isVisible })
        assertFalse(player.binding.videoPlayer.isPlaying)

        // A tap where the play button lies reaches the overlay, not the player.
        tap(player.binding.btnVideoPlayState)
        assertFalse(idleUntil(1_000) { player.binding.videoPlayer.isPlaying })

        player.binding.layoutVipTips.btnOpenVipPage.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted(player)!!.component!!.className)
    }

    @Test
    fun backAsksAndLeaveReportsThePartialTraining() {
        val player = open(1, 0)
        assertTrue(playing(player, 0))

        player.binding.stateBarBack.performClick()
        val leave = player.window.decorView.findViewById<TextView>(R.id.btnNegative)!!
        assertTrue(leave.isShown)
        assertEquals("Leave", leave.text.toString())
        assertFalse(player.binding.videoPlayer.isPlaying)
        val times = player.viewModel.times
        leave.performClick()

        assertTrue(player.isFinishing)
        assertTrue(idleUntil { trainings().complateCount == 1 })
        assertEquals(times, trainings().duration)
    }

    /** A video given as a full URL is fetched as it is and cached under its own file name. */
    @Test
    fun aFullVideoUrlIsCachedUnderItsFileName() {
        val lesson = LessonModel().apply { id = 901; pathReal = TestBackend.start() + "media/lesson_901_real.mp4" }
        var file: File? = null
        ExerciseViewModel().cacheVideos(lesson, { progress, f -> if (progress == 100) file = f }, LessonModel.REAL)
        assertTrue(idleUntil { file != null })
        assertEquals("lesson_901_real.mp4", file!!.name)
    }
}
