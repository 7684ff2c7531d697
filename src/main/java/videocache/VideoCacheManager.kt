package videocache

import com.solnevik.core.BaseApp
import com.solnevik.ralrolio.api.ApiServiceProvider
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * The lesson videos' file cache: a video is downloaded once into the app's files directory and
 * played from there.
 */
object VideoCacheManager {

    /**
     * The file [fileName] in filesDir/[dir], downloaded from [url] first when it is not there yet (a
     * path is taken against the API's base URL, a full URL as it is). [progress] gets 0..99 while
     * the file loads. Null when there is no url or the download fails.
     */
    fun cache(url: String?, dir: String, fileName: String?, progress: ((Int) -> Unit)?): File? {
        if (url.isNullOrEmpty() || fileName.isNullOrEmpty()) return null
        val file = File(File(BaseApp.instance.filesDir, dir), fileName)
        if (file.exists()) return file
        return try {
            val connection = URL(url(url)).openConnection()
            val total = connection.contentLengthLong
            // Loaded into a file of its own, so a prefetch of the same video never leaves a half file.
            val part = File.createTempFile(fileName, ".part", file.parentFile!!.apply { mkdirs() })
            connection.getInputStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    var last = -1
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        val percent = if (total > 0) (done * 99 / total).toInt() else 0
                        if (percent != last) progress?.invoke(percent)
                        last = percent
                    }
                }
            }
            if (!part.renameTo(file)) part.delete()
            file.takeIf { it.exists() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /** [path] as a full URL: a path is taken against the API's base URL, a full URL stays as it is. */
    fun url(path: String): String = URL(URL(ApiServiceProvider.baseUrl), path).toString()
}
