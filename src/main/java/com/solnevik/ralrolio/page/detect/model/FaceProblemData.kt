package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

//一级问题数据
class FaceProblemData : Serializable {
    /**
     * Top-level problem; its list holds the second-level entries.
     */
    var title=""//一级问题描述
    var cate = "" //分类, the order key within one rating
    var rating = 0 //问题等级
    var list:MutableList<FaceProblemInnerData> = mutableListOf()//问题集合
}
