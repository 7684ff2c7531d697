package com.solnevik.ralrolio.page.exercise.vm

/** Body keys of the lesson package and training requests. */
object CommonArgs {
    const val ID = "id"
}

object Args {
    const val DURATION = "duration"
}
