/*
 * Supplies a new CourseCoverAdapter every time it is invoked as a no-argument function.
 */
package com.solnevik.ralrolio.page.home.adapter

object HeaderDayExtraAdapterFactory :
    () -> CourseCoverAdapter {
    override fun invoke(): CourseCoverAdapter {
        return CourseCoverAdapter()
    }
}
