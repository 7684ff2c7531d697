/*
 * Saves a photo picked through a content Uri as an upright JPEG in the app's private storage and
 * remembers the day it was saved, which isPicTakenToday later checks. saveTakenPic reads, rotates
 * and writes on the shared IO scope, stores today's date only after the write finished, then hands
 * the file to the caller on the main thread. deleteRecursively stands apart and removes a file
 * tree.
 */
package com.solnevik.ralrolio.page.tuibian

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import com.solnevik.ralrolio.page.exercise.ExerciseFinishActivity
import com.solnevik.ralrolio.utils.preference.PrefsStore

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UseActionTool {

/**
 * Every saveTakenPic call launches here, so decoding and disk writes stay off the main thread.
 */
val scope = CoroutineScope(Dispatchers.IO)


/**
 * Deletes depth first, because a directory only deletes once it is empty; it stops and returns
 * false at the first child that fails, leaving later siblings in place. If the listing comes back
 * null, the directory itself is still tried.
 */
fun deleteRecursively(fileOrDirectory: File): Boolean {
    if (fileOrDirectory.isDirectory) {
        val files = fileOrDirectory.listFiles()
        if (files != null) {
            for (file in files) {
                if (!deleteRecursively(file)) {
                    return false
                }
            }
        }
    }
    return fileOrDirectory.delete()
}

/**
 * Must use the same pattern as the date written by saveTakenPic, or the two strings never match.
 */
fun isPicTakenToday()= PrefsStore.getString("picTaken","") == SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time).toString()

fun saveTakenPic(context: ExerciseFinishActivity,uri: Uri,fileName: String?,callback: (File) -> Unit) {
    scope.launch(block = {
        var outputFile: File? = null
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            inputStream = context.contentResolver.openInputStream(uri)

            val destinationFolder = File(context.filesDir, "solnevik")
            if (!destinationFolder.exists()) {
                destinationFolder.mkdirs()
            }

            outputFile = File(destinationFolder, fileName)
            outputStream = FileOutputStream(outputFile)
            inputStream?.use { input ->
                outputStream.use { output ->

                    val attribute = ExifInterface.TAG_ORIENTATION
                    // Orientation is read through the content resolver from a separate stream of
                    // the same Uri.
                    val orientation =
                        context.contentResolver.openInputStream(uri)?.use { exifStream ->
                            ExifInterface(exifStream).getAttributeInt(attribute, 0)
                        } ?: 0
                    val matrix = Matrix()
                    // EXIF orientation values 3, 6 and 8 mean the stored pixels are turned 180, 90
                    // and 270 degrees; every other value, mirrored ones included, leaves the image
                    // as decoded.
                    when (orientation) {
                        3 -> matrix.setRotate(180f)
                        6 -> matrix.setRotate(90f)
                        8 -> matrix.setRotate(270f)
                        else -> matrix.setRotate(0f)
                    }
                    val bitmap = BitmapFactory.decodeStream(input)
                    // The matrix turns the whole bitmap, so a 90 or 270 degree rotation swaps its
                    // sides; for example, 4000x3000 becomes 3000x4000.
                    val newBitmap = Bitmap.createBitmap(bitmap, 0, 0,bitmap.width, bitmap.height, matrix, true)
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@launch
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
        // The date is saved only when the copy succeeded, so isPicTakenToday turns true after a
        // saved photo.
        PrefsStore.saveString("picTaken",SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time).toString())
        withContext(Dispatchers.Main) {
            // The callback runs on the main thread and is skipped when the copy failed or the
            // output File was never created.
            outputFile?.let { callback(it) }

        }


    })
}

}
