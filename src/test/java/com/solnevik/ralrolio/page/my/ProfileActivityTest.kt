package com.solnevik.ralrolio.page.my

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.shawnlin.numberpicker.NumberPicker
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.TestBackend
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.my.views.ModiNickNameActivity
import com.solnevik.ralrolio.page.my.views.ProfileActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL
import java.util.Random
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileActivityTest : BackendTest() {

    @Before
    fun signedIn() {
        val login = JSONObject().apply {
            put("ThreeId", UUID.randomUUID().toString())
            put("NickName", "Mia")
            put("OpType", "google")
        }
        AccountManager.setCurrentUser(runBlocking { ApiServiceProvider.getApiService().login(login) }.data)
    }

    private fun state() = URL(TestBackend.start() + "stub/state").readText()

    /** Nickname row → ModiNickNameActivity → submit: the server has the new name and the profile shows it. */
    @Test
    fun changedNicknameShowsOnTheProfile() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEquals("Mia", profile.binding.tvName.text.toString())
        profile.binding.linearName.performClick()
        val edit = shadowOf(profile).nextStartedActivityForResult.intent
        val nick = Robolectric.buildActivity(ModiNickNameActivity::class.java, edit).setup().get()
        nick.binding.etNick.setText("Nova")
        nick.binding.tvSubmit.performClick()

        assertTrue(idleUntil { nick.isFinishing })
        shadowOf(profile).receiveResult(edit, shadowOf(nick).resultCode, shadowOf(nick).resultIntent)
        assertTrue(idleUntil { profile.binding.tvName.text.toString() == "Nova" && AccountManager.currentUser?.nickName == "Nova" })
        assertFalse(profile.isFinishing)
        assertTrue(state().contains("\"nickName\":\"Nova\""))
    }

    /** Gender and age dialogs → save: the profile shows the values the server then holds (it refreshes the user). */
    @Test
    fun genderAndAgeChosenInTheirDialogsAreSaved() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val content = profile.requireViewById<ViewGroup>(android.R.id.content)
        fun popup() = content.getChildAt(content.childCount - 1)

        profile.binding.linearSex.performClick()
        val genders = popup().requireViewById<RecyclerView>(R.id.rvLanguage)
        assertTrue(idleUntil { genders.childCount > 1 })
        val choice = genders.getChildAt(1)
        val label = choice.requireViewById<TextView>(R.id.tv_text).text.toString()
        choice.performClick()
        popup().requireViewById<View>(R.id.btnSave).performClick()
        assertTrue(idleUntil { profile.binding.tvGender.text.toString() == label })

        profile.binding.linearAge.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        popup().requireViewById<NumberPicker>(R.id.agePicker).value = 42
        popup().requireViewById<View>(R.id.btnSave).performClick()
        assertTrue(idleUntil { profile.binding.tvAge.text.toString() == "42" })
    }

    /** Submit stays disabled while the nickname field is empty. */
    @Test
    fun emptyNicknameKeepsSubmitDisabled() {
        val nick = Robolectric.buildActivity(ModiNickNameActivity::class.java).setup().get()
        nick.binding.etNick.setText("")
        assertFalse(nick.binding.tvSubmit.isEnabled)
        nick.binding.etNick.setText("N")
        assertTrue(nick.binding.tvSubmit.isEnabled)
    }

    /** Avatar row → album → the picked photo goes through the compressor, and what the server gets is the smaller file. */
    @Test
    fun pickedImageBecomesTheAvatar() {
        val app = RuntimeEnvironment.getApplication()
        val picked = File(app.cacheDir, "picked.jpg")
        val noise = Random(1).let { r -> IntArray(1920 * 1440) { r.nextInt() or Color.BLACK } }
        picked.outputStream().use {
            Bitmap.createBitmap(noise, 1920, 1440, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.binding.linearAvatar.performClick()
        profile.window.decorView.requireViewById<View>(R.id.tvPhoto).performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult.intent
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        assertTrue(idleUntil(20_000) { AccountManager.userInfoLiveData.value?.icon.orEmpty().contains("avatar/") })
        assertTrue(state().contains("avatar/" + AccountManager.currentUser!!.userId))
        assertTrue(URL(AccountManager.currentUser!!.icon).readBytes().size < picked.length())
    }

    /** Avatar row → camera → the photo taken comes back to the profile and goes up to the server as the new avatar. */
    @Test
    fun photoTakenBecomesTheAvatar() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName(app.packageName, "Camera")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.binding.linearAvatar.performClick()
        profile.window.decorView.requireViewById<View>(R.id.tvCamera).performClick()
        val capture = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // A camera app that answers without a thumbnail leaves the profile as it was.
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, Intent())
        assertFalse(profile.isFinishing)
        val photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, Intent().putExtra("data", photo))

        assertTrue(idleUntil { AccountManager.userInfoLiveData.value?.icon.orEmpty().contains("avatar/") })
    }

    /** Cancel account → confirm: the server drops the user, the app logs out and closes the profile. */
    @Test
    fun cancellingTheAccountLogsOut() {
        val userId = AccountManager.currentUser!!.userId!!
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.binding.tvCancelAccount.performClick()
        profile.window.decorView.requireViewById<View>(R.id.btnPositive).performClick()

        assertTrue(idleUntil { profile.isFinishing })
        assertNull(AccountManager.currentUser)
        assertFalse(state().contains(userId))
    }
}
