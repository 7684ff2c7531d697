/*
 * Serializable entry for the exercise tool menu; the companion holds name strings that entries can
 * use.
 */
package com.solnevik.ralrolio.page.exercise.widget.toolmenu

import java.io.Serializable

class ExerciseToolMenuModel : Serializable {

    var vip = false

    var name = ""

    var extra: Any? = ""

    var checked = false

    var style = "color"

    /**
     * Equality and hashCode both use only name, so entries that differ only in other fields count
     * as duplicates.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is ExerciseToolMenuModel)
            false
        else
            other.name == name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    companion object {
        const val TOOL_MUSIC = "music"
        const val TOOL_VOICE = "voice"
        const val TOOL_GUIDE = "guide"
        const val CLOSE = "close"
    }

}
