package com.solnevik.ralrolio.page.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.fastjson.JSON
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.TestBackend
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.page.login.dialog.LoginDialog
import com.solnevik.core.utils.AppPrefs
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.login.model.UserInfoModel
import com.solnevik.ralrolio.page.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LoginDialogTest : BackendTest() {

    /** Logged out, the login dialog's Google button opens the sign-in screen. */
    private fun openSignIn(): Pair<LoginDialog, FirebaseAuthActivity> {
        AccountManager.setCurrentUser(null)
        val host = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val dialog = LoginDialog(host)
        dialog.showDialog()
        dialog.requireViewById<View>(R.id.btnLoginGoogle).performClick()
        return dialog to Robolectric.buildActivity(FirebaseAuthActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Google button → FirebaseAuthActivity → the stand-in sign-in → UserLogin: the server creates the user, the app keeps it. */
    @Test
    fun signingInThroughTheDialogCreatesAndKeepsTheUser() {
        val (dialog, auth) = openSignIn()
        val signIn = shadowOf(auth).nextStartedActivityForResult.intent
        val googleId = UUID.randomUUID().toString()
        shadowOf(auth).receiveResult(signIn, Activity.RESULT_OK, Intent(signIn).putExtra(GoogleSignIn.EXTRA_ID, googleId))

        assertTrue(idleUntil { AccountManager.currentUser?.threeId == googleId && !dialog.isShow })
        assertTrue(auth.isFinishing)
        val user = AccountManager.currentUser!!
        assertEquals("Stand-in User", user.nickName)
        assertFalse(AccountManager.token.isNullOrEmpty())
        assertTrue(URL(TestBackend.start() + "stub/state").readText().contains(user.userId!!))
    }

    /** A cancelled sign-in closes the dialog and leaves the user logged out. */
    @Test
    fun cancelledSignInLogsNoOneIn() {
        val (dialog, auth) = openSignIn()
        shadowOf(auth).receiveResult(shadowOf(auth).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)

        assertTrue(idleUntil { !dialog.isShow })
        assertFalse(AccountManager.isLoggedIn())
    }

    /** A user that the server sends with no nickname or gender is kept, and still there after a restart. */
    @Test
    fun aUserWithoutNicknameOrGenderIsKept() {
        AccountManager.setCurrentUser(JSON.parseObject("""{"userId":"u-1","nickName":null,"gender":null}""", UserInfoModel::class.java))
        assertEquals("u-1", JSON.parseObject(AppPrefs.getString("userinfo", null), UserInfoModel::class.java).userId)
    }
}
