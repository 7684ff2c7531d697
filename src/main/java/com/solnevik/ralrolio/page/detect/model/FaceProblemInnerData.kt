package com.solnevik.ralrolio.page.detect.model

import com.solnevik.ralrolio.page.main.model.LessonPackages

import java.io.Serializable

//二级问题数据
class FaceProblemInnerData : Serializable {
    /**
     * Second-level problem; score is expected within startScore and endScore.
     */
    var cate = "" //分类
    var defaultValue = 0 //返回默认值
    var degree = "" //问题严重性
    var effect = "" //改善问题
    var id = 0 //id
    var image = "" //图片
    var images = ""
    var lessonPackages:MutableList<LessonPackages> = mutableListOf()
    var rank = 0
    var rating = 0
    var ratingTitle = ""
    /**
     * The score after improvement, as opposed to the current range bounds below.
     */
    var score = 0 //修后分数
    var startScore = 0 //当前取分范围(开始)
    var endScore = 0 //当前取分范围(结束)
    var sort = 0
    var title = "" //标题
    var explain = "" //问题引入
    var infomation = ""
    var problem = ""//问题
    var problemTitile = ""//问题标题
    var problemType = 0 //问题类型
}
