/*
 * Serializable project row; ItemViewHolder draws its lessonPackage covers and shows title and
 * peopleNum.
 */
package com.solnevik.ralrolio.page.home.data

import com.solnevik.ralrolio.page.main.model.LessonPackage
import java.io.Serializable

class ProjectData : Serializable {

    var id = 0
    var intro = ""
    var peopleNum = 0
    var ssName: String? = null
    var title: String? = null

    var lessonPackage: MutableList<LessonPackage>? = mutableListOf()

}
