package com.solnevik.ralrolio.page.tuibian

import android.content.ContentUris
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.databinding.FragmentTuibianThreeBinding
import com.solnevik.ralrolio.databinding.FragmentTuibianTwoBinding
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.page.record.MineTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StatisticTransformationTest : BackendTest() {

    @After
    fun zone() = MineTab.restoreZone()

    /** The mine tab's "see transformation", once its chart has loaded. */
    private fun seeTransformation(): Pair<StatisticTransformationActivity, ArrayList<String>?> {
        val (host, page) = MineTab.open()
        assertTrue(idleUntil { page.recordViewModel.groupedTrainData.value != null })
        page.binding.rlSee.performClick()
        val intent = nextStarted(host)!!
        return Robolectric.buildActivity(StatisticTransformationActivity::class.java, intent).setup().get() to
            intent.getStringArrayListExtra("trainData")
    }

    private fun photos(): Pair<StatisticTransformationActivity, FragmentTuibianTwoBinding> {
        MineTab.farEast()
        MineTab.signIn()
        val older = MineTab.photo("older.png", 20, 80, earlierDay = true)
        val newer = MineTab.photo("newer.png", 80, 20, earlierDay = false)
        val (player, photos) = seeTransformation()
        assertEquals(listOf(older, newer), photos)
        val b = FragmentTuibianTwoBinding.bind(player.supportFragmentManager.fragments.single().requireView())
        assertTrue(idleUntil { b.seekBar.isEnabled })
        return player to b
    }

    private fun shape(view: ImageView) = view.drawable?.let {
        if (it.intrinsicWidth < it.intrinsicHeight) "tall" else if (it.intrinsicWidth > it.intrinsicHeight) "wide" else "square"
    }

    /** The day photos play oldest first, one a second, and the seek bar shows the frame it is moved to. */
    @Test
    fun photosPlayInOrderAndSeekMovesTheFrame() {
        val (_, b) = photos()
        assertEquals(1, b.seekBar.max)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(idleUntil { shape(b.imageTuibian) == "tall" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(idleUntil { shape(b.imageTuibian) == "wide" })

        b.seekBar.progress = 0
        assertTrue(idleUntil { shape(b.imageTuibian) == "tall" })
    }

    /** "Download" encodes the frames into an mp4 (the encoder is Robolectric's codec stand-in) and copies it to the gallery. */
    @Test
    fun downloadSavesTheVideoToTheGallery() {
        val (player, b) = photos()
        ShadowMediaCodec.addEncoder("video/avc", ShadowMediaCodec.CodecConfig(64_000, 64_000) { input, output -> output.put(input) })
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        resolver.setNextDatabaseIdForInserts(0)
        val gallery = ByteArrayOutputStream()
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), gallery)

        b.imageDownLoad.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "保存到相册成功" })
        val video = File(player.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "tuibian_5.mp4")
        assertTrue(video.length() > 0)
        assertEquals(video.readBytes().toList(), gallery.toByteArray().toList())
    }

    /** Without photos, the example plays: its seek bar moves on by itself. */
    @Test
    fun withoutPhotosTheExampleShows() {
        MineTab.signIn()
        val (player, photos) = seeTransformation()
        assertEquals(null, photos)
        val b = FragmentTuibianThreeBinding.bind(player.supportFragmentManager.fragments.single().requireView())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(b.seekBar.progress > 0)
    }
}
