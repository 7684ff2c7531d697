// Stand-in for Luban (not served): compresses images off the main thread (long side ≤ 1280 px, JPEG) into a target dir.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Executors
import kotlin.math.max

class Luban private constructor() {

    companion object {
        /** The long side of a compressed image, in px. */
        const val MAX_SIDE = 1280
        private const val QUALITY = 70
        private val worker = Executors.newSingleThreadExecutor { Thread(it, "luban").apply { isDaemon = true } }
        private val main = Handler(Looper.getMainLooper())

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }

    /** A source image: a file path or a content Uri. */
    private class Source(val path: String, val uri: Uri?) {
        fun open(context: Context): InputStream =
            (if (uri != null) context.contentResolver.openInputStream(uri) else File(path).inputStream())
                ?: throw IOException("cannot open $path")

        fun length(context: Context): Long {
            if (uri == null) return File(path).length()
            var total = 0L
            val buffer = ByteArray(8192)
            open(context).use { input ->
                var read = input.read(buffer)
                while (read >= 0) {
                    total += read
                    read = input.read(buffer)
                }
            }
            return total
        }
    }

    class Builder internal constructor(private val context: Context) {
        private val sources = mutableListOf<Source>()
        private var ignoreKb = 100
        private var targetDir: String? = null
        private var predicate: CompressionPredicate? = null
        private var listener: OnCompressListener? = null

        fun load(file: File): Builder = apply { sources += Source(file.absolutePath, null) }
        fun load(path: String): Builder = apply { sources += Source(path, null) }
        fun load(uri: Uri): Builder = apply {
            sources += if (uri.scheme == "file") Source(uri.path.orEmpty(), null) else Source(uri.toString(), uri)
        }

        /** Sources of at most [kb] kilobytes are handed back uncompressed. */
        fun ignoreBy(kb: Int): Builder = apply { ignoreKb = kb }
        fun setTargetDir(dir: String?): Builder = apply { targetDir = dir }
        fun filter(predicate: CompressionPredicate): Builder = apply { this.predicate = predicate }
        fun setCompressListener(listener: OnCompressListener): Builder = apply { this.listener = listener }

        /** Compresses each source in the background; the listener hears about each on the main thread. */
        fun launch() {
            for (source in sources) {
                main.post { listener?.onStart() }
                worker.execute {
                    val result = runCatching { compress(source) }
                    main.post {
                        result.fold({ listener?.onSuccess(it) }, { listener?.onError(it) })
                    }
                }
            }
        }

        private fun outputDir(): File =
            (targetDir?.let(::File) ?: File(context.cacheDir, "luban_disk_cache")).apply { mkdirs() }

        private fun newFile(ext: String) =
            File(outputDir(), "${System.currentTimeMillis()}${(Math.random() * 1000).toInt()}.$ext")

        private fun compress(source: Source): File {
            if (predicate?.apply(source.path) == false || source.length(context) <= ignoreKb * 1024L) return asFile(source)

            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            source.open(context).use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("not an image: ${source.path}")
            var sample = 1
            while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
            val decoded = source.open(context).use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
            } ?: throw IOException("cannot decode ${source.path}")

            val scale = MAX_SIDE.toFloat() / max(decoded.width, decoded.height)
            val matrix = Matrix().apply {
                if (scale < 1f) postScale(scale, scale)
                postRotate(rotation(source).toFloat())
            }
            val out = if (matrix.isIdentity) decoded
            else Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
            val file = newFile("jpg")
            file.outputStream().use { out.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            if (out !== decoded) out.recycle()
            decoded.recycle()
            return file
        }

        /** A file source as it is; a Uri source copied into the target dir. */
        private fun asFile(source: Source): File {
            if (source.uri == null) return File(source.path)
            val ext = context.contentResolver.getType(source.uri)?.substringAfter('/')?.takeIf { it.isNotBlank() } ?: "jpg"
            return newFile(ext).also { f -> source.open(context).use { input -> f.outputStream().use { input.copyTo(it) } } }
        }

        private fun rotation(source: Source): Int = runCatching {
            val orientation = source.open(context).use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            }
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        }.getOrDefault(0)
    }
}
