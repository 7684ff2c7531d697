/*
 * Supplies a new PlaceAdapter every time it is invoked as a no-argument function.
 */
package com.solnevik.ralrolio.page.home.adapter

object HeaderPlaceAdapterFactory :
    () -> PlaceAdapter {
    override fun invoke(): PlaceAdapter {
        return PlaceAdapter()
    }
}
