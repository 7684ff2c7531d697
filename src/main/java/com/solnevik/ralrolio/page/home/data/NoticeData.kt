/*
 * Serializable notice with code, content and title, all nullable.
 */
package com.solnevik.ralrolio.page.home.data

import java.io.Serializable

class NoticeData : Serializable {

    var code: String? = null
    var content: String? = null
    var title: String? = null
}
