package com.solnevik.ralrolio.page.exercise.soundpool

/** The hex digits of a digest's text form, by nibble value. */
object HexDigits {
    @JvmField
    val DIGITS = "0123456789abcdef".toCharArray()
}
