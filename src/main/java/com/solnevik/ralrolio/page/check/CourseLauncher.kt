package com.solnevik.ralrolio.page.check

/**
 * The course launcher: entry points that other pages reach course screens and helpers through.
 * Callers null-check [current] / [currentCourse] before using the launcher's work.
 */
object CourseLauncher {
    fun current(): CourseLauncher = this

    fun currentCourse(): CourseLauncher = this
}
