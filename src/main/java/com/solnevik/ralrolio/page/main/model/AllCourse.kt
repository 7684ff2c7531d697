/*
 * Serializable container for article and lesson-package lists plus the integer intervar.
 */
package com.solnevik.ralrolio.page.main.model

import java.io.Serializable

class AllCourse :  Serializable {
    var article: List<Article>? = null
    var intervar: Int = 0
    var lessonPackage: List<LessonPackage>? = null
}
