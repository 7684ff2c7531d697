/*
 * Serializable section of FindHomeModule.mainTypeData, carrying a nullable list of FindImgItem
 * entries.
 */
package com.solnevik.ralrolio.page.find.model

import java.io.Serializable

class FindItem : Serializable {
    var backgroundPicture: String = ""
    var cate: String = ""
    var id: Int = 0
    var name: String = ""
    var sort: Int = 0
    var style: Int = 0
    var typeData: List<FindImgItem>? = null
}
