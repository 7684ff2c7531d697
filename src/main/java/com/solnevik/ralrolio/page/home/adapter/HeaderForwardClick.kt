/*
 * Passes a selected tag string on to the delegate's onTagSelected callback, if one is set.
 */
package com.solnevik.ralrolio.page.home.adapter

class HeaderForwardClick(private val adapter: HomeHeaderDelegate) : (String) -> Unit {
    override fun invoke(it: String) {
        adapter.onTagSelected?.invoke(it)
    }
}
