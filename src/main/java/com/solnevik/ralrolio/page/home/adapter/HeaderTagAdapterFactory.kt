package com.solnevik.ralrolio.page.home.adapter

/**
 * Supplies a new TagAdapter every time it is invoked as a no-argument function.
 */
object HeaderTagAdapterFactory :
    () -> TagAdapter {
    override fun invoke(): TagAdapter {
        return TagAdapter()
    }
}
