/*
 * Serializable wrapper for a nullable list of DailyData entries.
 */
package com.solnevik.ralrolio.page.home.data

import java.io.Serializable

class DailyDatas : Serializable {

    var data: MutableList<DailyData>? = null
}
