package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

/**
 * Counts, ratio and score default to zero; the ratio is a Float, unlike the integer count and
 * score.
 */
class BlackHeadsData : Serializable {
    //    粉刺/黑头个数
    var blackHeadsNum = 0

    //    粉刺/黑头 占比
    var blackHeadsRatio = 0f

    //    粉刺/黑头 评分
    var blackHeadsScore = 0
}
