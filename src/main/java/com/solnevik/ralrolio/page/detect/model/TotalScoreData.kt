/*
 * Serializable wrapper holding one total score, zero until assigned.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class TotalScoreData : Serializable {
    var totalScore: Int = 0 //分数
}
