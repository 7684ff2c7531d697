/*
 * Serializable project detail with gist, intro, people count and title, plus lesson packages that
 * default to an empty list.
 */
package com.solnevik.ralrolio.page.home.data

import com.solnevik.ralrolio.page.main.model.LessonPackage
import java.io.Serializable

class ProjectDetailData : Serializable {

    var gist: String? = null
    var id: Int = 0
    public var intro: String? = null
    var peopleNum: Int = 0
    var title: String? = null


    var lessonPackage: MutableList<LessonPackage>? = mutableListOf()
}
