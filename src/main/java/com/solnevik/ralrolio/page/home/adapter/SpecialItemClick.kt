/*
 * Handles clicks on a special card by reporting the index of the ProjectData in the adapter's
 * items through itemClickListener2. indexOf returns the first equal item's index, or -1 when the
 * item is no longer there.
 */
package com.solnevik.ralrolio.page.home.adapter

import com.lihang.ShadowLayout
import com.solnevik.ralrolio.page.home.data.ProjectData

class SpecialItemClick(private val adapter: SpecialAdapter, private val data: ProjectData) : (
    ShadowLayout) -> Unit {
    override fun invoke(it: ShadowLayout) {
        adapter.itemClickListener2?.invoke(adapter.items.indexOf(data))
    }
}
