package com.solnevik.ralrolio.page.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.TrainAdapter
import com.alibaba.fastjson.JSONObject
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.event.ExerciseFinishEvent
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.nextStarted
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.MainActivity
import com.solnevik.ralrolio.page.main.model.LessonModel
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.ralrolio.page.specialparts.SpecialPartActivity
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** The home tab (MainActivity's first page). The paging tests need more courses than one page holds. */
@RunWith(RobolectricTestRunner::class)
class MainFragmentTest : BackendTest() {

    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /** The home tab, once its first page of all courses has arrived. */
    private fun home(): MainFragment {
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is MainFragment && it.viewModel.page == 1 } })
        return main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
    }

    private val MainFragment.allCourses get() = requireView().requireViewById<RecyclerView>(R.id.rv_all_course)

    @Test
    fun aCourseOpensItsIntroductionWithItsLessons() {
        val list = home().allCourses
        val first = (list.adapter as MultiTypeAdapter).items.first() as LessonPackage
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val next = nextStarted(main)!!
        assertEquals(CourseIntroductionActivity::class.java.name, next.component?.className)
        assertEquals(first.id, next.getIntExtra("key_package_id", 0))
        val intro = Robolectric.buildActivity(CourseIntroductionActivity::class.java, next).setup().get()
        val lessons = intro.requireViewById<RecyclerView>(R.id.rv_part).adapter as TrainAdapter
        val served = runBlocking { ApiServiceProvider.getApiService().getLessonPackageInfo(JSONObject().fluentPut("packageId", first.id)) }
        val titles = served.data!!.lessons!!.map { it.title }
        assertTrue(idleUntil { lessons.itemCount == titles.size })
        assertEquals(titles, lessons.items.map { (it as LessonModel).title })
    }

    @Test
    fun scrollingToTheEndOfAllCoursesLoadsTheNextPage() {
        val fragment = home()
        val list = fragment.allCourses
        val firstPage = list.adapter!!.itemCount
        assertTrue(idleUntil { list.childCount > 1 }) // laid out before it can scroll
        list.smoothScrollToPosition(firstPage - 1)
        assertTrue(idleUntil { fragment.viewModel.page == 2 })
        assertTrue(idleUntil { list.adapter!!.itemCount > firstPage })
    }

    @Test
    fun aFacePartOpensItsCoursesWhichPageOnScroll() {
        home().requireView().requireViewById<View>(R.id.image_forehead).performClick()
        val next = nextStarted(main)!!
        assertEquals(SpecialPartActivity::class.java.name, next.component?.className)
        assertEquals("forehead", next.getStringExtra("from"))

        val part = Robolectric.buildActivity(SpecialPartActivity::class.java, next).setup().get()
        val list = part.requireViewById<RecyclerView>(R.id.recycler_view_part)
        assertTrue(idleUntil { part.partAdapter.items.any { it is LessonPackage } })
        val firstPage = part.partAdapter.items.filterIsInstance<LessonPackage>()
        assertTrue(firstPage.all { "forehead" in it.parts.orEmpty() })
        assertTrue(idleUntil { list.childCount > 1 }) // laid out before it can scroll
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(idleUntil { part.partAdapter.items.filterIsInstance<LessonPackage>().size > firstPage.size })
    }

    /** A finished exercise refreshes the tab: the recommendations arrive again and replace the shown ones. */
    @Test
    fun aFinishedExerciseRefreshesTheRecommendations() {
        val list = home().requireView().requireViewById<RecyclerView>(R.id.recomend_course)
        val adapter = list.adapter as MultiTypeAdapter
        assertTrue(idleUntil { adapter.itemCount > 0 && list.childCount > 0 })
        val shown = adapter.items
        LiveEventBus.get<Any>(ExerciseFinishEvent::class.java.name).post(ExerciseFinishEvent())
        assertTrue(idleUntil { adapter.items !== shown })
        list.requestLayout()
        assertTrue(idleUntil { !list.isLayoutRequested })
        assertEquals(shown.size, list.layoutManager!!.itemCount)
    }

    /** The pager shows the signed-in user's plans; once signed out, it shows none. */
    @Test
    fun signingOutClearsThePlans() {
        val api = ApiServiceProvider.getApiService()
        AccountManager.setCurrentUser(runBlocking { api.login(JSONObject().fluentPut("ThreeId", UUID.randomUUID().toString())) }.data)
        val topic = runBlocking { api.getProjectList() }.data!!.projectData!!.first()
        runBlocking { api.stepByProject(JSONObject().fluentPut("projectId", topic.id).toJSONString().toRequestBody()) }
        val plans = home().requireView().requireViewById<ViewPager2>(R.id.vp2_trainjindu).adapter!!
        assertTrue(idleUntil { plans.itemCount == topic.lessonPackage!!.size })

        AccountManager.setCurrentUser(null)
        LiveEventBus.get<Any>(LoginStateEvent::class.java.name).post(LoginStateEvent(false))
        assertTrue(idleUntil { plans.itemCount == 0 })
    }
}
