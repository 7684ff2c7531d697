package com.solnevik.core.utils

import android.app.Activity
import java.util.Stack

/**
 * The live activities in the order they were created; BaseApp pushes and pops them.
 */
class ActivityStack private constructor() {

    val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * Finishes every activity but [except]; each leaves the stack when it is destroyed.
     */
    fun finishAllActivity(except: Activity? = null) {
        activityStack.filter { it !== except }.forEach { it.finish() }
    }

    companion object {
        val instance by lazy { ActivityStack() }
    }
}
