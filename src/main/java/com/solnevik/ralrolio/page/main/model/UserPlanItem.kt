/*
 * Serializable model of one item in a user's plan, filled from JSON through fastjson, with some
 * fields bound by explicit JSONField names. getProblemDictValues turns the raw problemDict array
 * into a plain list of its "v" strings. The training and trainComplete flags mark whether this is
 * the user's current training and whether the lesson is finished.
 */
package com.solnevik.ralrolio.page.main.model

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class UserPlanItem : Serializable {
    @JSONField(name = "actionPoints")
    var actionPoints: String = ""
    @JSONField(name = "cover")
    var cover: String = ""
    var duration: Int? = 0
    var effects: MutableList<String>? = null
    @JSONField(name = "lessons")
    var lessons: MutableList<Lesson>? = null
    var explain: String? = ""
    var id: Int? = 0

    var language: String = ""
    var parts: MutableList<String>? = null
    var problems: MutableList<String>? = null

    /**
     * Kept as a raw fastjson JSONArray of objects and read through getProblemDictValues.
     */
    var problemDict: JSONArray? = null

    //取出 problemDict 中每一项的 "v" 值
    fun getProblemDictValues(): List<String>? {
        // Returns null rather than an empty list when problemDict is null or has no entries, so
        // callers must handle null.
        if (problemDict.isNullOrEmpty()) return null
        val list = mutableListOf<String>()
        // Each element is cast to JSONObject, so every entry must be a JSON object.
        problemDict?.forEach { jo ->
            val item = (jo as JSONObject).getString("v")
            list.add(item)
        }
        return list
    }

    /**
     * 是否用户当前正在进行的训练
     * true 是用户当前正在训练
     * false 不是
     */
    var training: Boolean? = false

    //当前课程是否完成
    var trainComplete: Boolean? = false

    var sort: Int? = 0

    /**
     * 课程标题
     */
    var title: String = ""

    var ssName: String? = null
}
