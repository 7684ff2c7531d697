package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

/**
 * Every url defaults to an empty string, so callers should check for emptiness, not null.
 */
class DetectUrlsData : Serializable {
    //    原图 url
    var origin = ""

    //    大图
    var splash = ""

    //    痘痘
    var acne = ""

    //    皮肤年龄 / 皱纹
    var wrinkle = ""

    //    毛孔
    var pore = ""

    //    血点
    var blood = ""

    //    水份
    var water = ""

    //    粉刺/黑头
    var blackHeads = ""

    //    画纹理
    var texture = ""

    //    皮肤粗糙度
    var roughness = ""

    //    祛皱后图片 url
    var antiWrinkle = ""

    /**
     * Field names must match the incoming data keys exactly, including the underscore variant
     * below.
     */
    var eyeliftShow = ""

    //    黑眼圈
    var darkEyeCircle = ""

    var eyeliftShow_AntiWrinkle = ""
}
