/*
 * Serializable wrapper holding one integer total time value.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class TotalTimeData : Serializable {
    var totalTime: Int = 0 //总耗时
}
