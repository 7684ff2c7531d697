/*
 * Mutable serializable record of a previous detection, with ids, an allow flag and problem texts.
 */
package com.solnevik.ralrolio.page.detect.model

import com.solnevik.ralrolio.page.login.model.UserInfoModel
import java.io.Serializable

class LastDetectData : Serializable {
    var isAllow: Boolean = false
    /**
     * Starts empty, but may be set to null.
     */
    var problem: MutableList<String>? = mutableListOf<String>()
    var id: Int = 0
    var planId: Int = 0
    var userInfo: UserInfoModel? = null
}
