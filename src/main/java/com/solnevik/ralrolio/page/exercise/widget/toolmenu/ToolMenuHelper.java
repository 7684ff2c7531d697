/*
 * Declares an empty final class with no fields or methods.
 */
package com.solnevik.ralrolio.page.exercise.widget.toolmenu;

public final class ToolMenuHelper {
}
