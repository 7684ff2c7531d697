/*
 * Serializable holder pairing an id and a beauty score with a list of lesson packages.
 */
package com.solnevik.ralrolio.page.customize.model

import com.solnevik.ralrolio.page.main.model.LessonPackages

import java.io.Serializable

class CustomizeData : Serializable {
    var id: Int = 0
    var beauty: Float = 0f
    var plans: List<LessonPackages> = mutableListOf()
}
