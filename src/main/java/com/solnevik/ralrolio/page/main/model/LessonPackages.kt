/*
 * Serializable package summary that holds part, effect and problem both as single strings and as
 * the lists parts, effects and problems. It also keeps its lesson ids in the one string lessonsId,
 * alongside an integer freeCount.
 */
package com.solnevik.ralrolio.page.main.model

import java.io.Serializable

class LessonPackages : Serializable{
    var id: Int = 0
    var title: String? = ""
    var explain: String? = ""
    var freeCount: Int = 0
    var sort: Int = 0
    var cover: String? = null
    var coverTwo: String? = null

    var lessonsId: String? = ""
    var actionPoints: String? = null
    var problem: String? = null
    var effect: String? = ""
    var part: String? = ""
    var effectDescription: String? = ""
    var duration: Int = 0

    var ssName: String? = null
    var recommendType: Int = 0
    var parts: List<String>? = null
    var effects: List<String>? = null
    var problems: List<String>? = null

    /**
     * As in LessonPackage, equality depends on id only.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LessonPackages) return false
        return other.id == this.id
    }
}
