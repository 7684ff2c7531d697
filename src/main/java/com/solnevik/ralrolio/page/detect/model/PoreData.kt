package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

/**
 * Per-area counts are separate fields; nothing here keeps them summing to poreNum, so do not
 * assume it.
 */
class PoreData : Serializable {
    var poreNum: Int = 0 // 毛孔数量
    var poreRatio: Float = 0f // 毛孔占比
    var poreScore: Int = 0 // 毛孔分数
    var rightFacePoreNum: Int = 0 // 右侧脸颊毛孔数量
    var chinPoreNum: Int = 0 //  下巴毛孔数量
    var foreHeadPoreNum: Int = 0 // 额头毛孔数量
    var leftFacePoreNum: Int = 0 // 左侧脸颊毛孔数量
    var noseAreaPoreNum: Int = 0 // 鼻翼区域毛孔数量
    var upperLipPoreNum: Int = 0 // 上唇毛孔数量
}
