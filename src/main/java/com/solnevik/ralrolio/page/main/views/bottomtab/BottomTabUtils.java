/*
 * Declares an empty final class with no fields or methods.
 */
package com.solnevik.ralrolio.page.main.views.bottomtab;

public final class BottomTabUtils {
}
