package com.solnevik.ralrolio.page.main.views.bottomtab

import android.graphics.Typeface
import android.widget.TextView

/** The selected tab's name: bold, in the selected state. */
fun TextView.markSelected() {
    isSelected = true
    typeface = Typeface.DEFAULT_BOLD
}

fun TextView.markUnselected() {
    isSelected = false
    typeface = Typeface.DEFAULT
}
