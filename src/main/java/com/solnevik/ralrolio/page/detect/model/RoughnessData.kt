/*
 * Serializable wrapper holding a single roughness score, zero until set.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class RoughnessData : Serializable {
    var roughnessScore: Int = 0 // 皮肤细腻度
}
