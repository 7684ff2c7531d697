/*
 * Serializable record of one face problem or state: text fields default to empty strings, integers
 * default to zero.
 */
package com.solnevik.ralrolio.page.customize.model

import java.io.Serializable

class StepFaceIssuesData : Serializable {

    var id: Int = 0
    var language: String = ""

    var cate: String = ""
    var title: String = ""

    var degree: String = ""
    var images: String = ""  //脸部问题图片

    var explain: String = ""
    var effect: String = ""


    //其他字段
    var problemType: Int = 0 //问题类型
    var rank: Int = 0
    /**
     * startScore and endScore give the score range this issue covers.
     */
    var startScore: Int = 0  //问题区间值
    var endScore: Int = 0  //问题区间值
    var sort: Int = 0  //区间显示名次

}
