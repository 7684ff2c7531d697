/*
 * Holds mutable query fields and paging values in a Serializable object; both lists start null.
 */
package com.solnevik.ralrolio.page.main.vm

import java.io.Serializable

class QuryParm : Serializable {
    var RecommendType: Int = 0
    var Parts: List<String>? = null
    var effects: List<String>? = null
    var PageIndex: Int = 0
    var PageSize: Int = 0
}
