// Stand-in for MediaPipe Tasks' RunningMode (not served): how a task takes its input.
package com.google.mediapipe.tasks.vision.core

enum class RunningMode { IMAGE, VIDEO, LIVE_STREAM }
