/*
 * Serializable moisture result: five ratio bands from very poor to very good, plus a score.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class WaterData : Serializable {
    var veryPoorRatio: Float = 0f //很差占比
    var poorRatio: Float = 0f // 较差占比
    var generalRatio: Float = 0f // 一般占比
    var goodRatio: Float = 0f //较好占比
    var veryGoodRatio: Float = 0f // 很好占比
    var waterScore: Int = 0 // 皮肤水分
}
