/*
 * Serializable bundle of an id, a beauty value, a plan list and optional user info.
 */
package com.solnevik.ralrolio.page.customize.model

import com.solnevik.ralrolio.page.login.model.UserInfoModel
import java.io.Serializable

class SkipData : Serializable {

    var id: Int = 0
    var beauty: Int = 0
    var plans: List<StepPlanData>? = mutableListOf()

    var userInfo: UserInfoModel? = null


}
