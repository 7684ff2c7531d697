/*
 * Serializable record of one training entry; generateTrain sets date and duration on this instance
 * and returns it, allowing Train().generateTrain(date, 30).
 */
package com.solnevik.ralrolio.page.coursestatistics.model

import java.io.Serializable

class Train : Serializable {

    var date: String? = ""
    var duration: Int = 0
    var completeCount: Int? = 0

    var userTrainImage: String = ""

    fun generateTrain(date: String, duration: Int) = this.apply {
        this.date = date
        this.duration = duration
    }

    override fun toString(): String {
        return "date : $date  , duration is $duration ,completeCount is $completeCount"
    }
}
