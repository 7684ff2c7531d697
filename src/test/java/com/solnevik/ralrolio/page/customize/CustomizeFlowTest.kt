package com.solnevik.ralrolio.page.customize

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.shawnlin.numberpicker.NumberPicker
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.tap
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.page.customize.activity.CustomizeResultActivity
import com.solnevik.ralrolio.page.customize.activity.CustomizeStepAnalysisActivity
import com.solnevik.ralrolio.page.customize.fragment.CustomizeStepAgeFragment
import com.solnevik.ralrolio.page.customize.fragment.StepNameFragment
import com.solnevik.ralrolio.page.customize.fragment.StepOneFragment
import com.solnevik.ralrolio.page.customize.fragment.StepTwoFragment
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.MainActivity
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.ralrolio.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The questionnaire against the backend stand-in, from a first run, tapped on a phone-sized screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class CustomizeFlowTest : BackendTest() {

    /** Lets the pager page, post and lay out. */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** As LauncherActivity starts it on a first run (LauncherActivityTest covers that hop). */
    private fun firstRun() = customize("开屏", false)

    private fun customize(fromPath: String, isReCustomize: Boolean): CustomizeActivity = Robolectric.buildActivity(
        CustomizeActivity::class.java, Intent().putExtra("fromPath", fromPath).putExtra("IsReCustomize", isReCustomize)
    ).setup().get()

    private inline fun <reified F : Fragment> CustomizeActivity.page(): View {
        settle()
        return supportFragmentManager.fragments.first { it is F }.requireView()
    }

    private fun View.click(id: Int) = tap(findViewById<View>(id)!!)

    /** Runs the analysis step that [activity] started and hands its answer back. */
    private fun analyse(activity: Activity) {
        val forResult = shadowOf(activity).nextStartedActivityForResult!!
        assertEquals(CustomizeStepAnalysisActivity::class.java.name, forResult.intent.component?.className)
        val analysis = Robolectric.buildActivity(CustomizeStepAnalysisActivity::class.java, forResult.intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (!analysis.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(activity).receiveResult(forResult.intent, shadowOf(analysis).resultCode, shadowOf(analysis).resultIntent)
    }

    @Test
    fun questionnaireShowsThePlanTheBackendMadeFromTheAnswers() {
        val customize = firstRun()
        // Effect: sculpt (the fourth tile).
        val one = customize.page<StepOneFragment>()
        val grid = one.findViewById<RecyclerView>(R.id.rlContent)!!
        grid.findViewHolderForAdapterPosition(3)!!.itemView.click(R.id.step_container)
        one.click(R.id.btnNext)
        // Parts: lower jaw and neck.
        val two = customize.page<StepTwoFragment>()
        two.click(R.id.tv_lowerJaw)
        two.click(R.id.tv_neck)
        two.click(R.id.btnNext)
        // First customize: gender and age.
        val age = customize.page<CustomizeStepAgeFragment>()
        age.click(R.id.gender_male)
        age.findViewById<NumberPicker>(R.id.agePicker)!!.value = 41
        age.click(R.id.btn_next)
        val name = customize.page<StepNameFragment>()
        name.findViewById<EditText>(R.id.et_input)!!.setText("Mia")
        name.click(R.id.btnNext)
        assertEquals("male", UserPreferences.customizeGender)
        assertEquals(41, UserPreferences.customizeAge)

        analyse(customize)
        val next = nextStarted(customize)!!
        assertEquals(CustomizeResultActivity::class.java.name, next.component?.className)
        assertTrue(customize.isFinishing)
        val result = Robolectric.buildActivity(CustomizeResultActivity::class.java, next).setup().get()
        settle()
        // Parts (3 each) and effects (2 each): Jawline Sculpt 8, Cheek Lift 2, the rest 0.
        val texts = visibleTexts(result.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Jawline Sculpt", "Cheek Lift")))
        assertTrue(texts.indexOf("Jawline Sculpt") < texts.indexOf("Cheek Lift"))
        assertFalse(texts.contains("Bright Eyes"))

        // Try it: the plan is confirmed (the server's user comes back) and its first package opens.
        result.findViewById<View>(R.id.btnNext)!!.performClick()
        val course = nextStarted(result)!!
        assertEquals(CourseIntroductionActivity::class.java.name, course.component?.className)
        assertEquals(4, course.getIntExtra("key_package_id", 0))
        assertTrue(idleUntil { AccountManager.currentUser?.userId?.isNotEmpty() == true })
    }

    @Test
    fun reCustomizeGoesFromThePartsStraightToTheAnalysisAndCanBeGivenUp() {
        UserPreferences.isFirstCustomize = false
        val customize = customize("设置", true)
        val one = customize.page<StepOneFragment>()
        one.findViewById<RecyclerView>(R.id.rlContent)!!.findViewHolderForAdapterPosition(0)!!.itemView.click(R.id.step_container)
        one.click(R.id.btnNext)
        val two = customize.page<StepTwoFragment>()
        two.click(R.id.tv_eyes)
        two.click(R.id.btnNext)
        analyse(customize)
        val next = nextStarted(customize)!!
        assertEquals(CustomizeResultActivity::class.java.name, next.component?.className)
        // Give it up: a returning user just leaves the result.
        UserPreferences.isFirstOpen = false
        val result = Robolectric.buildActivity(CustomizeResultActivity::class.java, next).setup().get()
        result.findViewById<View>(R.id.tvCancel)!!.performClick()
        assertTrue(result.isFinishing)
    }

    @Test
    fun skipLandsOnMainWithTheServersUser() {
        val customize = firstRun()
        customize.cusActivityBinding.tvSkipBtn.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(customize)!!.component?.className)
        assertNotNull(AccountManager.currentUser?.userId)
        assertTrue(UserPreferences.skipCustomize)
    }

    @Test
    fun anEmptyNicknameKeepsNextDisabled() {
        val customize = firstRun()
        customize.goToPage(CustomizeActivity.PageEnum.NAME_STEP)
        val name = customize.page<StepNameFragment>()
        val input = name.findViewById<EditText>(R.id.et_input)!!
        assertFalse(name.findViewById<View>(R.id.btnNext)!!.isEnabled)
        input.setText("Mia")
        assertTrue(name.findViewById<View>(R.id.btnNext)!!.isEnabled)
        input.setText("")
        assertFalse(name.findViewById<View>(R.id.btnNext)!!.isEnabled)
    }
}
