/*
 * Mutable serializable holder pairing a skin type's text with its number.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class FaceSkinTypeData : Serializable {
    var skinType: String? = "" // 皮肤类型
    var skinTypeNum: Int = 0
}
