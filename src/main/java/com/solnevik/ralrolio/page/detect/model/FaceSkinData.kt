package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

/**
 * Every nested result is nullable, so each must be null-checked before reading its fields.
 */
class FaceSkinData : Serializable {
    var acne: AcneData? = null//"痘痘",
    var age = 0//"皮肤年龄",
    var beauty = 0f//"精致",
    var blackHeads: BlackHeadsData? = null//"粉刺",
    var darkEyeCircle: DarkEyeCircleData? = null//"眼袋",
    var faceShape: FaceShapeData? = null//"脸型",
    var faceSkinType: FaceSkinTypeData? = null//敏感类型
    /**
     * startTime and finishTime share the TimeData type.
     */
    var finishTime: TimeData? = null // result 返回的时间数组
    var gender = 0//"性别",
    var glass = 0//"眼镜",
    var pore: PoreData? = null//"毛孔",
    var result_type = 0//"结果",
    var roughness: RoughnessData? = null//"皮肤粗糙度",
    var skinColor: SkinColorData? = null//皮肤颜色
    var splash: SplashData? = null//"大图",
    var startTime: TimeData? = null//result 返回的时间数组
    var texture: TextureData? = null//"画纹理"
    var time: TotalTimeData? = null//"总耗时",
    /**
     * token and version default to empty strings, not null.
     */
    var token: String = ""//"token",
    var totalScore: TotalScoreData? = null//"总分",
    var urls: DetectUrlsData? = null//"urls",
    var version: String = ""//"version",
    var water: WaterData? = null//"水分",
    var wrinkle: WrinkleData? = null//"皱纹"
}
