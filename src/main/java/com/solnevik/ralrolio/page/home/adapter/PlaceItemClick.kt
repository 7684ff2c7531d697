/*
 * Maps the position of a face-area card to a part key and hands that key to the PlaceAdapter's
 * onItemSelected callback.
 */
package com.solnevik.ralrolio.page.home.adapter

import android.widget.LinearLayout

class PlaceItemClick(private val position: Int, private val adapter: PlaceAdapter) :(LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        // For example, position 3 gives "eye", and any position past 6 gives an empty string.
        val part = when (position) {
            0 -> "lowerjaw"
            1 -> "nose"
            2 -> "mouth"
            3 -> "eye"
            4 -> "cheek"
            5 -> "neck"
            6 -> "forehead"
            else -> ""
        }
        adapter.onItemSelected?.invoke(part)
    }
}
