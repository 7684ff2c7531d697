/*
 * Serializable aggregate of one detection result together with its user's info.
 */
package com.solnevik.ralrolio.page.detect.model

import com.solnevik.ralrolio.page.login.model.UserInfoModel

import java.io.Serializable

class DetectData : Serializable {
    var problem: MutableList<String>? = null
    var top: TopData? = null
    var faceSkinData: FaceSkinData? = null
    /**
     * Starts as an empty list rather than null, unlike the other references here.
     */
    var faceProblem: MutableList<FaceProblemData> = mutableListOf() //人脸问题数据

    var id = 0
    var userInfo:UserInfoModel?=null //用户信息
}
