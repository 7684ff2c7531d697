/*
 * Serializable meal entry with cover picture, id, intro, title and url.
 */
package com.solnevik.ralrolio.page.home.data

import java.io.Serializable

class MealsData : Serializable {

    var coverPicture: String? = null
    var id: Int = 0
    var intro: String? = null
    var title: String? = null
    var url: String? = null
}
