// Stand-in for MediaPipe Tasks' BaseOptions, result and error listeners (not served); the model asset is not read.
package com.google.mediapipe.tasks.core

class BaseOptions private constructor(val modelAssetPath: String?) {
    class Builder {
        private var path: String? = null
        fun setModelAssetPath(path: String) = apply { this.path = path }
        fun build() = BaseOptions(path)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

fun interface ErrorListener {
    fun onError(e: RuntimeException)
}

class OutputHandler {
    fun interface ResultListener<O, I> {
        fun run(result: O, input: I)
    }
}
