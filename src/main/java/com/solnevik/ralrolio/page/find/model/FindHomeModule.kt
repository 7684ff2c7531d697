/*
 * Serializable holder for the find page's home payload: a nullable list of FindItem sections.
 */
package com.solnevik.ralrolio.page.find.model

import java.io.Serializable

class FindHomeModule : Serializable {
    var mainTypeData: List<FindItem>? = null
}
