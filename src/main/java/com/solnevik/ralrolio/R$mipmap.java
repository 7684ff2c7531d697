/*
 * An empty final class; its body declares no fields or methods.
 */
package com.solnevik.ralrolio;

public final class R$mipmap {
}
