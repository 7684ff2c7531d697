/*
 * An empty final class in this package with no fields.
 */
package com.solnevik.ralrolio;

public final class R$id {
}
