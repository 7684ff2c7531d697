/*
 * Serializable holder for a check id and the score list that postScoreById searches.
 */
package com.solnevik.ralrolio.page.check.module

import java.io.Serializable

class CheckHomeModule : Serializable {
    var lastCheckId = 0
    var scoreData: List<ScoreData>? = null
}
