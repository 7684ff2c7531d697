/*
 * Serializable lesson package holding its metadata, its LessonModel list and a raw fastjson array
 * of problem entries, which getProblemDict_2 flattens into strings.
 */
package com.solnevik.ralrolio.page.main.model

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.io.Serializable

class LessonPackage : Serializable {
    var cover: String? = null

    var coverTwo: String? = null
    var description: String? = null
    var duration: Int = 0
    var id: Int = 0
    var language: String? = null
    var lessons: List<LessonModel>? = null
    var parts: List<String>? = null
    var problems: List<String>? = null
    var recommendType: Int = 0
    var sort: Int = 0
    var title: String? = null
    var date: String? = null
    var effectDescription: String? = ""
    var actionPoints: String? = null
    var explain: String? = ""
    var effects: List<String>? = null
    var problemDict: JSONArray? = null

    var ssName: String? = null

    /** The image of the package's printable sheet, when it has one. */
    var pdfImg: String? = null

    fun getProblemDict_2(): List<String>? {
        // A null or empty problemDict yields null, not an empty list.
        if (problemDict.isNullOrEmpty())
            return null

        val strList: MutableList<String> = arrayListOf()
        for (item in problemDict!!) {
            // Each entry must be a JSONObject, and its "v" value is kept, so [{"v":"neck"}] gives
            // [neck]. A non-object entry makes the cast throw.
            strList.add((item as JSONObject).getString("v"))
        }
        return strList
    }

    /**
     * Packages compare equal by id alone.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LessonPackage) return false
        return other.id == this.id
    }
}
