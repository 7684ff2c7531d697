package com.solnevik.ralrolio.page.home.data

import com.solnevik.ralrolio.page.main.model.LessonPackage
import java.io.Serializable

/**
 * The plan made from a project (StepByProject): the plan id, the project and its lesson packages.
 */
class ProjectPlanData : Serializable {

    var id = 0
    var projectId = 0
    var title: String? = null
    var lessonPackage: MutableList<LessonPackage>? = mutableListOf()
}
