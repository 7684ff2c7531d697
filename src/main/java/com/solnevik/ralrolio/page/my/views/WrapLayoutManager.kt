package com.solnevik.ralrolio.page.my.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The linear layout manager of the report page's recent-lessons row. */
class WrapLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
