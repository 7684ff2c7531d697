// Stand-in for Luban's OnCompressListener (not served): told on the main thread when compression starts, succeeds or fails.
package top.zibin.luban

import java.io.File

interface OnCompressListener {
    fun onStart() {}
    fun onSuccess(file: File)
    fun onError(e: Throwable)
}
