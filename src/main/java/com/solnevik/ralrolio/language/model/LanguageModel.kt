/*
 * Holds one selectable language entry; check marks the row chosen in the switch list.
 */
package com.solnevik.ralrolio.language.model

import java.io.Serializable

class LanguageModel: Serializable {
    var title: String? = ""
    var code: String = ""
    var check: Boolean = false
    var systemContent: String = ""
    var updateTime: String = ""

    companion object{
        const val SYSTEM = "system"
    }
}
