/*
 * An empty final class with no fields, methods or nested types.
 */
package com.solnevik.ralrolio;

public final class R$attr {
}
