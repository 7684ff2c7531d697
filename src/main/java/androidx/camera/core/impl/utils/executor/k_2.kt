/*
 * Groups standalone helpers: strict UTF-8 decoding of two-, three- and four-byte sequences into
 * UTF-16 chars, list-to-set conversion, editor hint lookup through view parents, camera id choice
 * from lens facing, recursive file deletion, hashing of the app's signing certificates, and
 * unsigned long compare and remainder. The decoders share the byte checks above them and write
 * into a caller-owned CharArray at a given offset. The remainder helper relies on the unsigned
 * compare. No function keeps state between calls; the one shared field is a volatile cache slot.
 */
@file:JvmName("k_2")

package androidx.camera.core.impl.utils.executor

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import androidx.appcompat.widget.WithHint
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import appcontext.AppContextHolder
import com.bumptech.glide.load.engine.o_2
import com.bumptech.glide.load.resource.bitmap.y
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.LinkedHashSet
import me.jessyan.autosize.utils.AutoSizeUtils
import option.LoadOptions

/**
 * Check if the byte is an ASCII character, (i.e. the highest bit is not set).
 */
fun Byte.isAsciiByte(): Boolean = this >= 0

/**
 * Check if the byte is not a valid continuation byte,
 * (i.e. the two highest bits are not `10`).
 */
fun Byte.isMalformedContinuation(): Boolean = this > -65

/**
 * Decode one utf-8 char from two bytes.
 */
fun decodeUtf8Pair(b1: Byte, b2: Byte, dest: CharArray, destOffset: Int) {
    // Bytes are signed, so -62 is 0xC2; this rejects continuation bytes (0x80-0xBF) and the leads
    // 0xC0 and 0xC1, which could only encode code points below 0x80 (overlong).
    if (b1 < -62) {
        throw IllegalArgumentException("Invalid UTF-8: Illegal leading byte in 2 bytes utf")
    }
    if (b2.isMalformedContinuation()) {
        throw IllegalArgumentException("Invalid UTF-8: Illegal trailing byte in 2 bytes utf")
    }
    // Joins the low five bits of the lead with the low six of the trailer, e.g. C3 A9 gives (0x03
    // shl 6) or 0x29 = 0xE9, 'é'.
    dest[destOffset] = ((b1.toInt() and 0x1f) shl 6 or (b2.toInt() and 0x3f)).toChar()
}

/**
 * Decode one utf-8 char from three bytes.
 */
fun decodeUtf8Triple(
    b1: Byte,
    b2: Byte,
    b3: Byte,
    dest: CharArray,
    destOffset: Int
) {
    // Besides the continuation checks, an 0xE0 lead needs a second byte of at least 0xA0
    // (otherwise overlong, below U+0800), and an 0xED lead needs one below 0xA0, keeping out
    // surrogates U+D800-U+DFFF; all comparisons are on signed bytes.
    if (b2.isMalformedContinuation() ||
        b1 == 0xE0.toByte() && b2 < 0xA0.toByte() ||
        b1 == 0xED.toByte() && b2 >= 0xA0.toByte() ||
        b3.isMalformedContinuation()
    ) {
        throw IllegalArgumentException("Invalid UTF-8")
    }
    dest[destOffset] = ((b1.toInt() and 0xf) shl 12 or ((b2.toInt() and 0x3f) shl 6) or (b3.toInt() and 0x3f)).toChar()
}

/**
 * Decode one utf-8 char from four bytes.
 */
fun decodeUtf8Quad(
    b1: Byte,
    b2: Byte,
    b3: Byte,
    b4: Byte,
    dest: CharArray,
    destOffset: Int
) {
    if (b2.isMalformedContinuation() ||
        ((b2 + 0x70 + (b1.toInt() shl 28)) shr 30) != 0 ||
        b3.isMalformedContinuation() ||
        b4.isMalformedContinuation()
    ) {
        throw IllegalArgumentException("Invalid UTF-8")
    }
    val codepoint = (b1.toInt() and 0x07) shl 18 or ((b2.toInt() and 0x3f) shl 12) or
        ((b3.toInt() and 0x3f) shl 6) or (b4.toInt() and 0x3f)
    // Writes a UTF-16 surrogate pair, so dest needs two free slots; 0xD7C0 is 0xD800 minus 0x10000
    // shifted right by 10. U+1F600 gives 0x7D + 0xD7C0 = 0xD83D and 0x200 + 0xDC00 = 0xDE00.
    dest[destOffset] = ((codepoint ushr 10) + 0xD7C0).toChar()
    dest[destOffset + 1] = ((codepoint and 0x03FF) + 0xDC00).toChar()
}

/**
 * Keeps first-seen order and drops duplicates; the result is a read-only view of a fresh copy, so
 * later edits to the list do not show through.
 */
fun <T> List<T>.toUnmodifiableSet(): Set<T> {
    return Collections.unmodifiableSet(LinkedHashSet(this))
}

/**
 * Fills the editor hint from the nearest parent view implementing [WithHint].
 */
fun applyHintFromParent(view: View, baseInputConnection: InputConnection?, editor: EditorInfo) {
    // Leaves an already set hint alone and does nothing without an input connection.
    if (baseInputConnection != null && editor.hintText == null) {
        var current = view.parent
        // The walk ends when the parent chain reaches a non-View root; the nearest WithHint
        // ancestor wins.
        while (current is View) {
            if (current is WithHint) {
                editor.hintText = current.hint
                break
            }
            current = current.parent
        }
    }
}

/**
 * Volatile so a value stored by one thread is seen by others; it starts null.
 */
@Volatile
@JvmField
var cachedInstance: g_2? = null

/**
 * 根据入参选择Cameraid
 *
 * @param compat CameraManagerCompat
 */
@Throws(CameraAccessExceptionCompat::class)
fun selectCameraId(
    compat: CameraManagerCompat,
    lensFacing: Int?,
    cameras: List<String>
): String? {
    if (lensFacing == null) return null
    var selectCameraId: String? = null
    var cameraIdBack: String? = null
    var cameraIdFacing: String? = null
    // 后置摄像头和前置摄像头都有才需要用参数选择一个 id
    if (cameras.contains("0") && cameras.contains("1")) {
        // Facing 1 reads camera "0" and picks "1" only if "0" reports LENS_FACING_BACK; facing 0
        // reads "1" and picks "0" only if "1" reports LENS_FACING_FRONT. Any other value or a
        // mismatch returns null, and a failed characteristics read throws to the caller.
        if (lensFacing == 1) {
            val cameraInfo = compat.getCameraCharacteristicsCompat("0")
            val facing = cameraInfo[CameraCharacteristics.LENS_FACING]
            if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                cameraIdFacing = "1"
            }
            selectCameraId = cameraIdFacing
        } else if (lensFacing == 0) {
            val cameraInfoBack = compat.getCameraCharacteristicsCompat("1")
            val facing = cameraInfoBack[CameraCharacteristics.LENS_FACING]
            if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                cameraIdBack = "0"
            }
            selectCameraId = cameraIdBack
        }
    }
    return selectCameraId
}

fun File.deleteRecursively(): Boolean {
    if (this.isDirectory) {
        // The child call sits before && so every child is tried even after a failure; a null
        // listing yields false and short-circuits, leaving the directory in place.
        return (this.listFiles()?.fold(true) { result, child -> child.deleteRecursively() && result } ?: false) && this.delete()
    }
    this.delete()
    return true
}

//获取当前App签名的Android版SHA1值
fun Context.getAppSignatureHash(): String {
    try {
        val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        val stringBuilder = StringBuilder()
        val md = MessageDigest.getInstance("SHA1")
        for (signature in signatures) {
            // digest() resets the MessageDigest, so each entry hashes one certificate alone,
            // Base64-encoded and followed by ':'.
            md.update(signature.toByteArray())
            val hashCode: String = Base64.encodeToString(md.digest(), Base64.DEFAULT)
            stringBuilder.append(hashCode).append(":")
        }
        if (stringBuilder.isNotEmpty()) {
            // Drops the trailing separator; with no signatures the result stays empty.
            stringBuilder.setLength(stringBuilder.length - ":".length)
        }
        return stringBuilder.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        // A missing package or algorithm yields an empty string instead of throwing.
        return ""
    } catch (exception: NoSuchAlgorithmException) {
        return ""
    }
}

/**
 * Compare two longs as unsigned values.
 */
fun compareUnsigned(first: Long, second: Long): Int {
    // Flipping the sign bit maps unsigned order onto signed order: -1 becomes Long.MAX_VALUE and 1
    // becomes Long.MIN_VALUE + 1, so -1 ranks above 1.
    val flippedFirst = first xor Long.MIN_VALUE
    val flippedSecond = second xor Long.MIN_VALUE
    return if (flippedFirst < flippedSecond) -1 else if (flippedFirst > flippedSecond) 1 else 0
}

/**
 * Remainder of dividing two longs taken as unsigned values.
 */
fun remainderUnsigned(dividend: Long, divisor: Long): Long {
    // A negative divisor is at least 2^63 unsigned, so the quotient is 0 or 1 and one subtraction
    // suffices.
    if (divisor < 0L) {
        if (compareUnsigned(dividend, divisor) < 0) {
            return dividend
        }
        return dividend - divisor
    }
    // A zero divisor throws ArithmeticException from % or / below.
    if (dividend >= 0L) {
        return dividend % divisor
    }
    // halve first so the division stays within the signed range
    val remainder = dividend - ((dividend ushr 1) / divisor shl 1) * divisor
    // The halved quotient can be one short, so one more subtraction may be needed: dividend -1
    // (2^64-1) and divisor 10 give 1844674407370955160 as quotient times 10 and remainder 15,
    // reduced to 5.
    return remainder - if (compareUnsigned(remainder, divisor) < 0) 0L else divisor
}

/**
 * Clamp a long into the int range.
 */
fun clampToInt(value: Long): Int {
    // Out-of-range values saturate rather than wrap, e.g. 3_000_000_000L gives Int.MAX_VALUE.
    if (value > Int.MAX_VALUE) {
        return Int.MAX_VALUE
    }
    if (value < Int.MIN_VALUE) {
        return Int.MIN_VALUE
    }
    return value.toInt()
}
