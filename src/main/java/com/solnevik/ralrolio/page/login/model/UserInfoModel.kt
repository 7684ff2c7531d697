/*
 * Holds the account data returned by login, with computed values derived from gender.
 * genderFormat, defaultIcon and genderForReport each map FEMALE and MALE to their own value. Every
 * other value, including UNKNOWN and null, falls to an undisclosed or unknown result.
 */
package com.solnevik.ralrolio.page.login.model

import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.language.LanguageHolder
import java.io.Serializable

class UserInfoModel : Serializable {

    companion object {
        //女
        const val FEMALE = "female"

        //男
        const val MALE = "male"

        //保密
        const val UNKNOWN = "unknown"
    }

    //用户id
    var userId: String? = ""

    //头像
    var icon: String? = ""

    //令牌
    var authToken: String? = ""

    //性别
    var gender: String? = ""

    //昵称
    var nickName: String? = ""

    //第三方id
    var threeId: String? = ""

    var id = 0

    /**
     * Stays null until assigned, so readers must null-check it.
     */
    var memberInfo: UserMemberInfo? = null

    var intAge = 0

    //功效
    var effect: String? = ""

    var refreshDate = 0L
    var expireDate = 0L

    var isNew = false

    //部位
    var part: String? = ""

    /**
     * Gives the label from LanguageHolder, so it follows the current language; for example "other"
     * gives genderUndisclosed, the same as null or an empty string.
     */
    val genderFormat: String
        get() {
            return if (!gender.isNullOrEmpty()) {
                if (gender == FEMALE) {
                    LanguageHolder.instance.genderFemale
                } else if (gender == MALE) {
                    LanguageHolder.instance.genderMale
                } else {
                    LanguageHolder.instance.genderUndisclosed
                }

            } else {
                LanguageHolder.instance.genderUndisclosed
            }
        }

    /**
     * Null needs no separate check here, because when sends it to the else branch and returns the
     * unknown icon.
     */
    val defaultIcon: Int
        get() = when (gender) {
            FEMALE -> R.mipmap.default_mine_female
            MALE -> R.mipmap.default_mine_male
            else -> R.mipmap.default_mine_unknown
        }

    /**
     * Uses the same mapping as genderFormat but returns fixed Chinese text that ignores
     * LanguageHolder.
     */
    val genderForReport: String
        get() {
            return if (!gender.isNullOrEmpty()) {
                when (gender) {
                    FEMALE -> "女"
                    MALE -> "男"
                    else -> "不公开"
                }
            } else {
                "不公开"
            }
        }

}
