package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

/** One landmark point of a face outline, in image pixels. */
class PlacePoint : Serializable {
    var x = 0
    var y = 0
}
