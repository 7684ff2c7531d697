/*
 * Serializable wrapper for one time value kept as nullable text.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class TimeData : Serializable {
    var time: String? = ""
}
