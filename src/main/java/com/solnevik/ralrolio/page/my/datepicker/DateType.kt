/*
 * Lists the picker's column layouts with the integer ids read from XML.
 */
package com.solnevik.ralrolio.page.my.datepicker

enum class DateType(val id: Int) {
    YMDHM(1),
    YMD(2),
    HM(3);

    companion object {
        fun fromId(id: Int): DateType? = values().firstOrNull { it.id == id }
    }
}
