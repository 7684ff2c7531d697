package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

// 脸部的各种数据
class FaceScoreData : Serializable {
    /**
     * Same score-range and problem fields as FaceProblemInnerData, plus burialPoint.
     */
    var title = "" //标题
    var rating = 0 //是否第一，值为0，1...
    var ratingTitle = "" // 等级描述
    var cate = "" //分类
    var problem = "" //问题
    var problemTitile = "" //当前的问题标题
    var images = ""
    var startScore = 0 //当前取分范围(开始)
    var endScore = 0 //当前取分范围(结束)
    var explain = "" //问题引入
    var infomation = "" //解决思路
    var effect = "" //改善效果
    var problemType = 0 //问题类型
    var defaultValue = 0 //默认值
    var rank = 0 // 等级
    var degree = ""
    var id = 0 //id
    var burialPoint = "" //埋点
    var sort : Int = 0
}
