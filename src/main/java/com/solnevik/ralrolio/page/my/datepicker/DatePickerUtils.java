/*
 * Declares an empty final class with no fields or methods.
 */
package com.solnevik.ralrolio.page.my.datepicker;

public final class DatePickerUtils {
}
