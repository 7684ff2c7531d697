/*
 * One entry of TopData's problemItem list: category, title, rating and score.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class ProblemItem : Serializable {
    var cate: String? = ""
    var title: String? = ""
    var rating: Int = 0
    var score: Int = 0
}
