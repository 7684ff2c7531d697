package com.solnevik.ralrolio.page.courseinstruction

import android.content.Context
import com.solnevik.ralrolio.page.check.CourseLauncher

/*
 * The course launcher's course-launching members, kept beside the page they open so that the
 * launcher itself (used by the app's start-up) does not depend on the course pages.
 */

/** Opens the course introduction of package [id]. */
fun CourseLauncher.start(context: Context, id: Int, title: String?, parts: List<String>?, isPlans: Boolean, from: String?) =
    CourseIntroductionActivity.start(context, id, title, parts, isPlans, from)

fun CourseLauncher.launch(context: Context, id: Int, title: String?, parts: List<String>?, isPlans: Boolean, from: String?) =
    start(context, id, title, parts, isPlans, from)

/** A course of a set (not a single course) opens as one of a plan. */
fun CourseLauncher.launch(launcher: CourseLauncher, context: Context, id: Int, title: String?, parts: List<String>?,
                          isSingleCourse: Boolean = false, pageName: String?) =
    launcher.start(context, id, title, parts, !isSingleCourse, pageName)

fun CourseLauncher.startCourseIntroduction(launcher: CourseLauncher, context: Context, id: Int, title: String?,
                                           parts: List<String>?, from: String?) =
    launcher.start(context, id, title, parts, false, from)
