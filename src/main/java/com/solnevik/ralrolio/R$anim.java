/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package com.solnevik.ralrolio;

public final class R$anim {
}
