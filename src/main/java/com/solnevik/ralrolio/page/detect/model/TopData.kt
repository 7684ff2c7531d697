/*
 * Serializable summary of age, beauty and description texts, plus a list of ProblemItem entries.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class TopData : Serializable {

    var ageScore: Int = 0
    var faceSkinTypeDesc: String? = ""
    var skinColorDesc: String? = ""
    var beautyScore: Int = 0
    var beautyDesc: String? = ""
    /**
     * Empty by default; null is allowed.
     */
    var problemItem: MutableList<ProblemItem>? = mutableListOf<ProblemItem>()
}
