/*
 * Serializable description of one bottom tab: a label, focused and normal drawable ids (-1 until
 * set), and a key from the companion constants.
 */
package com.solnevik.ralrolio.page.main.views.bottomtab

import androidx.annotation.DrawableRes
import java.io.Serializable

class BottomTabItem : Serializable {
    var name: String = ""

    @DrawableRes
    var focusIcon: Int = -1

    @DrawableRes
    var normalIcon: Int = -1

    var tab: String = ""

    companion object {
        const val HOME = "home"
        const val FIND = "find"
        const val DETECT = "detect"
        const val MINE = "mine"
    }
}
