/*
 * Serializable holder for user info, face problem and face state lists, three-court-five-eyes
 * data, plans, and the previous and current plan durations.
 */
package com.solnevik.ralrolio.page.customize.model

import com.solnevik.ralrolio.page.login.model.UserInfoModel
import java.io.Serializable

class StepData : Serializable {


    var userInfo: UserInfoModel? = null


    /**
     * These lists start empty but are nullable, so readers must allow for null once a list has
     * been reassigned.
     */
    var faceProblem: MutableList<StepFaceIssuesData>? = mutableListOf()//脸部问题
    var faceState: MutableList<StepFaceIssuesData>? = mutableListOf()//脸部状态

    var threeCourtFiveEyes: MutableList<StepThreeCourtFiveEyesData>? =
        mutableListOf() //三庭五眼
    var plans: MutableList<StepPlanData>? = mutableListOf() //计划
    var lastPlans: Int = 0 //上次的计划时长
    var thisPlans: Int = 0 //本次计划时长
}
