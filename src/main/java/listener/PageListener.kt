package listener

/** Told of a page's scrolling (see ObservableScrollView); a listener takes only what it needs. */
interface PageListener {
    fun onScrollChanged(scrollY: Int, oldScrollY: Int) {}
}
