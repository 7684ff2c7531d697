package listener

/**
 * A callback of three values, typed by its user: an item click (view, position, item) or a
 * permission result (granted, denied, denied for good).
 */
fun interface OnItemViewListener<A, B, C> {
    operator fun invoke(first: A, second: B, third: C)
}
