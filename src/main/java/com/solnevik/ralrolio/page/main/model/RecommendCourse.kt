/*
 * Serializable wrapper carrying only a nullable list of LessonPackage entries.
 */
package com.solnevik.ralrolio.page.main.model

import java.io.Serializable

class RecommendCourse : Serializable {
    var lessonPackage: List<LessonPackage>? = null

}
