/*
 * Serializable skin color result: score, numeric type and text description, all defaulted.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class SkinColorData : Serializable {
    var skinColorScore: Int = 0 // 肤色分数
    var skinColorType: Int = 0 //肤色类型
    var skinColor: String? = "" // 肤色描述
}
