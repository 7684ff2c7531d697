/*
 * Supplies a new BeautyAdapter every time it is invoked as a no-argument function.
 */
package com.solnevik.ralrolio.page.home.adapter

object HeaderBeautyAdapterFactory :
    () -> BeautyAdapter {
    override fun invoke(): BeautyAdapter {
        return BeautyAdapter()
    }
}
