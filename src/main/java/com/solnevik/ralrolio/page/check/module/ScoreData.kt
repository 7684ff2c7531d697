/*
 * Serializable score entry with its related articles and lesson packages. Strings default to
 * empty, numbers to zero and lists to null, and postScoreById matches entries by id.
 */
package com.solnevik.ralrolio.page.check.module

import com.solnevik.ralrolio.page.main.model.Article
import com.solnevik.ralrolio.page.main.model.LessonPackage
import java.io.Serializable

class ScoreData : Serializable {
    var article: List<Article>? = null
    var cate: String = ""
    var id: Int = 0
    var image: String = ""
    var infomation: kotlin.String = ""
    var lessonPackages: List<LessonPackage>? = null
    var rating: Int = 0
    var score: Double = 0.0
    var title: kotlin.String = ""
}
