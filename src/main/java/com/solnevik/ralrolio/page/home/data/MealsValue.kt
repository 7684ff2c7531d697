/*
 * Serializable wrapper for a nullable list of MealsData entries.
 */
package com.solnevik.ralrolio.page.home.data

import java.io.Serializable

class MealsValue : Serializable {

    var mealsData: MutableList<MealsData>? = null
}
