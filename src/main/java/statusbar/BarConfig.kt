package statusbar

import androidx.annotation.ColorInt

/** How the status bar is drawn: its background, whether content stays below it, icon tone. */
class BarConfig {
    var background: BarBackground = BarBackground.newInstance()
    var secondaryBackground: BarBackground = BarBackground.newInstance()
    /** true: the content starts below the bar; false: it is drawn behind the bar. */
    var fitWindow: Boolean = false
    /** true: dark icons for a light bar. */
    var light: Boolean = false
}

/** A bar background given as a colour, a colour resource or a drawable resource (-1: unset). */
class BarBackground private constructor() {
    @ColorInt var color: Int = -1
    var colorRes: Int = -1
    var drawableRes: Int = -1

    fun transparent() = apply {
        color = 0
        colorRes = -1
        drawableRes = -1
    }

    companion object {
        fun newInstance() = BarBackground()
    }
}
