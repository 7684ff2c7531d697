/*
 * Serializable notice list with a last-update time; the list starts empty.
 */
package com.solnevik.ralrolio.page.home.data

import java.io.Serializable

class NoticeModule : Serializable {

    var lastUpdateTime: String? = null
    var noticeData: MutableList<NoticeData>? = mutableListOf()
}
