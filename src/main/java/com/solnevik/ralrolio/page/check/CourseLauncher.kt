package com.solnevik.ralrolio.page.check

import android.content.Context
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity

/**
 * The course launcher: entry points that other pages reach course screens and helpers through.
 * Callers null-check [current] / [currentCourse] before using the launcher's work.
 */
object CourseLauncher {
    fun current(): CourseLauncher = this

    fun currentCourse(): CourseLauncher = this

    /** Opens the course introduction of package [id]. */
    fun start(context: Context, id: Int, title: String?, parts: List<String>?, isPlans: Boolean, from: String?) =
        CourseIntroductionActivity.start(context, id, title, parts, isPlans, from)

    fun launch(context: Context, id: Int, title: String?, parts: List<String>?, isPlans: Boolean, from: String?) =
        start(context, id, title, parts, isPlans, from)

    /** A course of a set (not a single course) opens as one of a plan. */
    fun launch(launcher: CourseLauncher, context: Context, id: Int, title: String?, parts: List<String>?,
               isSingleCourse: Boolean = false, pageName: String?) =
        launcher.start(context, id, title, parts, !isSingleCourse, pageName)

    fun startCourseIntroduction(launcher: CourseLauncher, context: Context, id: Int, title: String?, parts: List<String>?, from: String?) =
        launcher.start(context, id, title, parts, false, from)
}
