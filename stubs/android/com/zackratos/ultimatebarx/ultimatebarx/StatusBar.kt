// Stand-in for UltimateBarX's status-bar call (not served): sets the status bar's icon tone, leaving the navigation bar alone.
package com.zackratos.ultimatebarx.ultimatebarx

import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

class StatusBarConfig {
    /** true: dark icons for a light bar; false: light icons. */
    var light: Boolean = false
}

fun FragmentActivity.getStatusBarOnly(block: StatusBarConfig.() -> Unit) {
    val config = StatusBarConfig().apply(block)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = config.light
}
