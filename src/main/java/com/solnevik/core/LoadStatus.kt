/*
 * Pairs a LoadState with an optional tag that defaults to null.
 */
package com.solnevik.core

data class LoadStatus(val status: LoadState, val tag: Any? = null)
