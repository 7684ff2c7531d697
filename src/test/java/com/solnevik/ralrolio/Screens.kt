package com.solnevik.ralrolio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import com.solnevik.core.utils.ActivityStack
import com.solnevik.core.utils.AppPrefs
import com.solnevik.ralrolio.language.Language
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.utils.preference.PrefsStore
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.util.Locale
import java.util.UUID

/** The backend stand-in, started once per test JVM; the app's base URL points at it. */
object TestBackend {
    private val server by lazy {
        BackendServer.start(0).also { System.setProperty(BASE_URL_PROPERTY, it.baseUrl()) }
    }

    const val BASE_URL_PROPERTY = "ralrolio.baseUrl"

    fun start() = server.baseUrl()

    /** A new install: empty preferences and a device id the stand-in has not seen. */
    fun newDevice() {
        AppPrefs.store.edit().clear().commit()
        PrefsStore.prefs?.edit()?.clear()?.commit()
        AppPrefs.put(UUID.randomUUID().toString(), "device_id")
    }
}

/** A test class that talks to the backend stand-in: it is started before the class runs, and each test starts as a new install with no one signed in. */
abstract class BackendTest {
    @Before
    fun freshInstall() {
        // The app's static LiveData outlive a test. A value that an earlier test's thread posted since its looper queue
        // was dropped is delivered first; one whose posted value was dropped with that queue would take no later post.
        shadowOf(Looper.getMainLooper()).idle()
        // Activities of earlier tests in this JVM are not the app's: they stop observing (as destroyed) and leave the stack.
        ActivityStack.instance.activityStack.toList().forEach { ((it as? LifecycleOwner)?.lifecycle as? LifecycleRegistry)?.currentState = Lifecycle.State.DESTROYED }
        val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        listOf(AccountManager.userInfoLiveData, AccountManager.userInfoWithMemberLiveData).forEach { pending.set(it, notSet) }
        TestBackend.newDevice()
        AccountManager.setCurrentUser(null)
        ActivityStack.instance.activityStack.clear()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }
}

/** Runs the main looper until [activity] starts another one, or null after [timeoutMs]. */
fun nextStarted(activity: Activity, timeoutMs: Long = 10_000): Intent? {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(20)
    }
    return null
}

/** Runs the main looper until [done] holds or [timeoutMs] passes. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** The texts of the shown TextViews under [view], top to bottom. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Puts the app back on the device's language, after a test that switched it. */
fun backToSystemLanguage() {
    Locale.setDefault(Locale.US)
    Language.instance.languageCode = "system"
    Language.instance.applyLanguage()
}
