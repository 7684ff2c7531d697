/*
 * Serializable model that pairs a package id with a nullable title.
 */
package com.solnevik.ralrolio.page.home.data

import java.io.Serializable

class DailyData : Serializable {

    var packageId = 0

    var title: String? = null
}
