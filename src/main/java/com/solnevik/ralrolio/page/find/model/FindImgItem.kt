/*
 * Serializable entry of a FindItem's typeData list; strings default to empty and id to zero.
 */
package com.solnevik.ralrolio.page.find.model

import java.io.Serializable

class FindImgItem : Serializable {
    var id: Int = 0
    var name: String = ""
    var ssName: String = ""
    var picture: String = ""
    var url: String = ""
}
