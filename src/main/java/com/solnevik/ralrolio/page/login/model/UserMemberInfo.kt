/*
 * Holds serializable membership flags and their begin and end timestamps.
 */
package com.solnevik.ralrolio.page.login.model

import java.io.Serializable

class UserMemberInfo: Serializable {

    //是否是会员
    var isMember = false
    //是否为终身会员
    var memberIsLife = false
    //会员开通时间
    var beginTimeTs = 0L
    //会员过期时间
    var endTimeTs = 0L
    var type = 0



}
