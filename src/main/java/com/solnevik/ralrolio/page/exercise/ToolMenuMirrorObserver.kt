package com.solnevik.ralrolio.page.exercise

import com.solnevik.core.utils.AppPrefs
import com.solnevik.ralrolio.page.exercise.widget.toolmenu.MirrorToggle

object ToolMenuMirrorObserver : (Boolean, Boolean) -> Unit {
    /**
     * The stored preference defaults to true, so the mirror is updated unless the flag was
     * explicitly saved as false.
     */
    override fun invoke(old: Boolean, new: Boolean) {
        // only the first flag is applied to the mirror
        if (AppPrefs.getBoolean("exercise_is_open_mirror", true)) {
            MirrorToggle.setMirrorOpen(old)
        }
    }
}
