package com.solnevik.ralrolio.page.customize.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The start mark of a face-issue row (item_face_issues_layout); the row sets nothing on it.
 */
class CustomizeStartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
