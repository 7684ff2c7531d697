package com.solnevik.ralrolio.page.home.adapter

import com.jeremyliao.liveeventbus.LiveEventBus

/** Sends a page event on the app's event bus, keyed by the event's type. */
object EventCenter {
    fun notifyEvent(type: Class<*>, event: Any) {
        LiveEventBus.get<Any>(type.name).post(event)
    }
}

/** The sub page to show, with what it shows in [data]. */
enum class ESubPageType {
    Course;

    var data: Any? = null
}

/** What the course page lists: by time of day ([timeIndex]) or by theme ([themeId], [title]). */
data class CoursePlanParam(
    val type: String,
    val timeIndex: Int? = null,
    val themeId: String? = null,
    val title: String? = null
)
