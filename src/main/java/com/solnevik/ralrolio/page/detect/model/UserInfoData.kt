/*
 * Mutable serializable user profile with ids, token, age, gender and date fields, each defaulted.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class UserInfoData : Serializable {
    var status: Int = 0
    var userId: String? = ""
    var did: String? = ""
    var intAge: Int = 0
    var threeId: String? = ""
    var icon: String? = ""
    var nickName: String? = ""
    var authToken: String? = ""
    var cid: String? = ""
    var av: String? = ""
    var effect: String? = ""
    var part: String? = ""
    var gender: String? = ""
    /**
     * Age is also held as intAge; this class does not keep the two in step.
     */
    var age: String? = ""
    var buildDate: String? = ""
    var refreshDate: Long? = 0
    var expireDate: Long? = 0
    var isUpdate: Boolean = false
    var id: Int = 0
    var isUpdateAge: Boolean = false
}
