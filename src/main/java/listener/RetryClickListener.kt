package listener

/** Called when the retry button of a failed load is tapped. */
fun interface RetryClickListener {
    fun onNetworkRetryClick()
}
