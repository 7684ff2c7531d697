/*
 * Serializable bundle of nullable training totals, body lists and Train entries; toString reports
 * only complateCount and the train list.
 */
package com.solnevik.ralrolio.page.coursestatistics.model

import java.io.Serializable

class Statistics : Serializable {
    var intervalDays: Int? = 0
    var trainIndex: Int? = 88
    var complateCount: Int? = 0
    var days: Int? = 0
    var bodyDuration: List<Int>? = null
    var bodyPart: List<String>? = null
    var duration: Int? = 0
    var continuDays: Int? = 0
    var train: List<Train>? = null

    override fun toString(): String {
        return "complateCount is $complateCount train is $train "
    }
}
