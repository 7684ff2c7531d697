/*
 * Serializable lesson record whose fields are all nullable and default to 0 or an empty string.
 */
package com.solnevik.ralrolio.page.main.model

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class Lesson :Serializable {
    var duration: Int? = 0
    var explain: String? = ""
    var id: Int? = 0
    var mainpoints: String? = ""
    var member: Int? = 0
    var packageId: Int? = 0
    var path2d: String? = ""
    var pathReal: String? = ""
    var repeat: Int? = 0
    var sort: Int? = 0
    var title: String? = ""
    /**
     * Fastjson reads the JSON key "cover" into this property, and the annotation keeps that key
     * fixed.
     */
    @JSONField(name = "cover")
    var cover: String? = ""
}
