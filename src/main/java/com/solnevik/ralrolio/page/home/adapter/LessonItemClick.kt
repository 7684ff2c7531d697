/*
 * Handles clicks on a lesson card. It forwards the package id, an empty list and ssName to the
 * adapter's itemViewListener, and does nothing when no listener is set.
 */
package com.solnevik.ralrolio.page.home.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.solnevik.ralrolio.page.main.model.LessonPackage
import java.util.ArrayList

class LessonItemClick(private val adapter: LessonAdapter, private val data: LessonPackage) : (
    ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        adapter.itemViewListener?.invoke(data.id, ArrayList(), data.ssName)
    }
}
