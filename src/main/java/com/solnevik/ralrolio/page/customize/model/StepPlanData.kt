package com.solnevik.ralrolio.page.customize.model

import java.io.Serializable

/** A lesson package of a plan as StepData and SkipData list it. */
class StepPlanData : Serializable {
    var id: Int = 0
    var title: String? = ""
}
