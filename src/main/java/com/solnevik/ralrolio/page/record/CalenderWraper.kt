/*
 * Serializable item for a record list that pairs a time key with an optional Train entry and an
 * empty flag.
 */
package com.solnevik.ralrolio.page.record

import com.solnevik.ralrolio.page.coursestatistics.model.Train
import java.io.Serializable

class CalenderWraper : Serializable {
    var timeKey: String? = null

    var isEmpty: Boolean? = false
    var trainValue: Train? = null
}
