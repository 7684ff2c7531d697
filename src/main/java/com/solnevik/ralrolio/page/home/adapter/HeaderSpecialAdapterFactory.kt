package com.solnevik.ralrolio.page.home.adapter

/**
 * Supplies a new SpecialAdapter every time it is invoked as a no-argument function.
 */
object HeaderSpecialAdapterFactory :
    () -> SpecialAdapter {
    override fun invoke(): SpecialAdapter {
        return SpecialAdapter()
    }
}
