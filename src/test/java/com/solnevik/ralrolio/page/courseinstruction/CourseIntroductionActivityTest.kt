package com.solnevik.ralrolio.page.courseinstruction

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.page.exercise.ExerciseMainActivity
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A phone-sized screen: the lesson list scrolls under the fixed start button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class CourseIntroductionActivityTest : BackendTest() {

    /** Package 4 of the stand-in is a VIP package: its first lesson is free, the others are VIP lessons. */
    @Test
    fun aVipLessonOpensTheStoreForANonMemberAndAFreeOneStartsIt() {
        AccountManager.setCurrentUser(null)
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseIntroductionActivity::class.java).putExtra("key_package_id", 4)
        val intro = Robolectric.buildActivity(CourseIntroductionActivity::class.java, intent).setup().get()
        val lessons = intro.requireViewById<RecyclerView>(R.id.rv_part)
        assertTrue(idleUntil { lessons.adapter!!.itemCount == 3 })
        lessons.scrollToPosition(1)
        assertTrue(idleUntil { lessons.findViewHolderForAdapterPosition(1) != null })

        lessons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val store = nextStarted(intro)!!
        assertEquals(VipActivity::class.java.name, store.component?.className)
        assertEquals("Introduce", store.data?.getQueryParameter("posid"))

        lessons.scrollToPosition(0)
        assertTrue(idleUntil { lessons.findViewHolderForAdapterPosition(0) != null })
        lessons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val player = nextStarted(intro)!!
        assertEquals(ExerciseMainActivity::class.java.name, player.component?.className)
    }
}
