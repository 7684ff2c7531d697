package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

/**
 * Some fields are composite values and others counts, per their notes, so do not add them together
 * as one kind.
 */
class WrinkleData : Serializable {
    var leftEyeBagWrinkle: Int = 0 // 左眼袋皱纹综合值
    var rightEyeBagWrinkle: Int = 0 // 右眼袋皱纹综合值
    var leftNasolabialWrinkle: Int = 0 // 左法令纹综合值
    var rightNasolabialWrinkle: Int = 0 // 右法令纹综合值
    var leftFacialWrinkle: Int = 0 // 左侧面部皱纹综合值
    var rightFacialWrinkle: Int = 0 // 右侧面部皱纹综合值
    var wrinkleNum: Int = 0 // 皱纹数量
    var wrinkleScore: Int = 0 // 皱纹分数
    var lipDownSideWrinkle: Int = 0 // 唇下侧皱纹个数
    var lipUpperSideWrinkle: Int = 0 // 唇上侧皱纹个数
    var midBrowWrinkle: Int = 0 // 眉中间皱纹个数
    var foreHeadWrinkle: Int = 0 // 前额皱纹个数
    var leftCheekWrinkle: Int = 0 // 左脸颊皱纹个数
    var rightCheekWrinkle: Int = 0 // 右脸颊皱纹个数
}
