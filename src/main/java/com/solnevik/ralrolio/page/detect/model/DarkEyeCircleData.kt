/*
 * Serializable holder pairing an eye-area style code with its score.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class DarkEyeCircleData : Serializable {
    //    0正常，1眼袋，2黑眼圈，3眼袋+黑眼圈
    var darkEyeCircleStyle = 0

    //    0 到 100 评分
    var darkEyeCircleScore = 0
}
