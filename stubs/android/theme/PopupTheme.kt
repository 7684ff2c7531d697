// Stand-in for XPopup's theme setting (not served): the primary colour list popups mark the checked row with.
package theme

object PopupTheme {
    var primaryColor: Int = 0xFF3C7BF6.toInt()
}
