/*
 * Local image files are handled through paths and bitmaps that the caller supplies, and no
 * function here calls another. Bitmaps are loaded with EXIF rotation applied, cropped to their
 * centre and enlarged, and written back as JPEG over a path. Content behind a Uri can be copied to
 * a path. A file can be encoded as a one-line base64 data URI.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.util.Log
import com.google.android.gms.common.util.Base64Utils
import com.solnevik.ralrolio.App
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

var cachedBase64: String? = null

/**
 * Returns an empty string when the file is missing. The prefix always says image/jpeg, whatever
 * format the bytes actually have.
 */
fun imageToBase64(imagePath: String): String {
    val file = File(imagePath)
    if (!file.exists()) {
        println("File does not exist!")
        return ""
    }

    // 2. 读取图像文件为字节数组
    val imageBytes: ByteArray = file.readBytes()

    // 3. 将字节数组转换为Base64字符串
    val base64String = Base64Utils.encode(imageBytes)
    // Line breaks are stripped so the data URI is a single line.
    var res = "data:image/jpeg;base64,${base64String.replace("\n", "").replace("\r", "")}"
    Log.e("dev", "图片base64::${res}")

    // 4. 将Base64字符串写入本地txt文件
    val txtFileName = "devTxt"

    try {
        // MODE_PRIVATE replaces devTxt on each call. Only IOException is caught, so a null
        // App.context throws out of this function; after a caught failure the string is still
        // returned.
        val mContext = App.context!!
        val outputStream = mContext.openFileOutput(txtFileName, Context.MODE_PRIVATE)
        outputStream.write(res.toByteArray())
        outputStream.close()
        println("写入文件成功！")
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return res
}


fun copyUriToFile(context: Context, uri: Uri, outputPath: String) {
    val inputStream = context.contentResolver.openInputStream(uri)
    // The output file is created or truncated before the input is checked. A null stream from
    // openInputStream therefore leaves an empty file.
    val outputStream = FileOutputStream(outputPath)
    if (inputStream != null) {
        inputStream.copyTo(outputStream, 8192)
    }
    outputStream.close()
    inputStream?.close()
}

/**
 * Returns the centre three quarters of the bitmap, scaled by 1.8 because the two postScale calls
 * multiply. For example, 800×600 starts at (100, 75) and takes 600×450, giving about 1080×810.
 */
fun cropBitmap(bitmap: Bitmap?): Bitmap? {
    if (bitmap == null) return null
    return try {
        val matrix = Matrix()
        matrix.postScale(1f, 1f)
        matrix.postScale(1.8f, 1.8f)
        val rBitmap = Bitmap.createBitmap(
            bitmap,
            bitmap.width / 8, bitmap.height / 8,
            bitmap.width * 3 / 4, bitmap.height * 3 / 4,
            matrix,
            false
        )
        // The input is recycled only on success, so callers must not use it afterwards. On any
        // exception it is left intact and null is returned.
        bitmap.recycle()
        rBitmap
    } catch (e: Exception) {
        Log.e("dev", "图片裁剪异常：${e.message}")
        null
    }
}


fun loadRotatedBitmap(imagePath: String): Bitmap {
    val originalBitmap: Bitmap? = BitmapFactory.decodeFile(imagePath)

    try {
        val exifInterface = ExifInterface(imagePath)
        val orientation =
            exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        // Only the three pure rotations are mapped. Flipped or transposed orientations give 0 and
        // return the decoded image unrotated.
        val degree = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

        if (degree != 0 && originalBitmap != null) {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            // The rotated image is a new, filtered bitmap, and the unrotated one is not recycled.
            return Bitmap.createBitmap(
                originalBitmap, 0, 0,
                originalBitmap.width, originalBitmap.height,
                matrix, true
            )
        }
    } catch (e: IOException) {
        Log.e("dev--ImageUtil", "Error reading exif", e)
    }

    // The unrotated image is returned when EXIF reading fails. If decodeFile returned null, !!
    // throws NullPointerException here.
    return originalBitmap!!
}


fun saveBitmap(bitmap: Bitmap, oldImagePath: String) {
    val file = File(oldImagePath)
    if (file.exists()) {
        // The old file is removed before the JPEG is written at quality 100. If compressing or
        // writing throws, that path is left without the old image.
        file.delete()
    }
    val fos = FileOutputStream(file)
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
    fos.flush()
    fos.close()
}
