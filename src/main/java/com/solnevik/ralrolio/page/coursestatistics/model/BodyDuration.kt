/*
 * Serializable nullable integers per face area; jawline defaults to null, neck to 88, the rest to
 * 0.
 */
package com.solnevik.ralrolio.page.coursestatistics.model

import java.io.Serializable

class BodyDuration : Serializable {

    var jawline: Int? = null

    var forehead: Int? = 0

    var eyes: Int? = 0

    var nose: Int? = 0

    var mouth: Int? = 0

    var cheeks: Int? = 0

    var neck: Int? = 88
}
