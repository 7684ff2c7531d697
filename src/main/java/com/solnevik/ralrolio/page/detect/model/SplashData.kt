package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

/**
 * splashRatio is an Int here while PoreData uses a Float ratio, so fractional values cannot be
 * kept.
 */
class SplashData : Serializable {
    var splashNum: Int = 0 // 痘痘总数
    var splashRatio: Int = 0 // 痘痘占比
    var splashScore: Int = 0 // 痘痘分数
    var rightFaceSplashNum: Int = 0 // 右脸痘痘个数
    var leftFaceSplashNum: Int = 0 // 左脸痘痘个数
    var chinSplashNum: Int = 0 //  下巴痘痘个数
    var foreHeadSplashNum: Int = 0 //  额头痘痘个数
    var noseAreaSplashNum: Int = 0 // 鼻翼区域痘痘个数
    var upperLipSplashNum: Int = 0 // 上唇痘痘个数
}
