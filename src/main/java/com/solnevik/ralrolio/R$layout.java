/*
 * Declares an empty final class here, with no members at all.
 */
package com.solnevik.ralrolio;

public final class R$layout {
}
