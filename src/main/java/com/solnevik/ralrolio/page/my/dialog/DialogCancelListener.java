/*
 * Declares an empty interface with no methods to implement.
 */
package com.solnevik.ralrolio.page.my.dialog;

public interface DialogCancelListener {
}
