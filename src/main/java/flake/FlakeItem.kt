package flake

/** One floating score bubble of the detect tab: the score's id, its text, and its slot once placed. */
class FlakeItem(val id: Int, val text: String) {
    var position = 0
}
