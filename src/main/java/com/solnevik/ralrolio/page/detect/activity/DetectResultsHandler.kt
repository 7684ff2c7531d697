package com.solnevik.ralrolio.page.detect.activity

/** Runs on the main thread once the landmark drawings are saved: moves on when the detection data is in too. */
object DetectResultsHandler {
    fun handleResults(activity: DetectAnalysisActivity) {
        activity.navigateToResult()
    }
}
