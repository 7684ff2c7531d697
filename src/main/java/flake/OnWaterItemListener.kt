package flake

/** Told the id of the score bubble the user taps. */
fun interface OnWaterItemListener {
    fun onWaterItemClick(id: Int)
}
