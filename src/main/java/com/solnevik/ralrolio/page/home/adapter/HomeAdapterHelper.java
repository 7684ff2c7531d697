/*
 * Declares an empty final class with no fields or methods.
 */
package com.solnevik.ralrolio.page.home.adapter;

public final class HomeAdapterHelper {
}
