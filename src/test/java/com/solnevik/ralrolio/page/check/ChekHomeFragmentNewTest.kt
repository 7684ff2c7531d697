package com.solnevik.ralrolio.page.check

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.TestBackend
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChekHomeFragmentNewTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    @Before
    fun newInstall() {
        TestBackend.newDevice()
        AccountManager.setCurrentUser(null)
    }

    @Test
    fun aiDetectionSendsANonMemberToTheStore() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = ChekHomeFragmentNew()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        tab.requireView().findViewById<View>(R.id.testReportCl)!!.performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(VipActivity::class.java.name, next.component!!.className)
        assertEquals("Recustomize", next.data!!.getQueryParameter("posid"))
    }
}
