/*
 * Serializable wrapper holding one texture score, defaulting to zero.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class TextureData : Serializable {
    var textureScore: Int = 0 // 皮肤纹理
}
