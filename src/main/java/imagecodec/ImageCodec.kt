package imagecodec

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/** Images carried as base64 text (FaceConstants' overlays): decode to bytes, then to a Bitmap. */
object ImageCodec {
    fun decode(encoded: String): ByteArray = Base64.decode(encoded, Base64.DEFAULT)

    fun toBitmap(bytes: ByteArray): Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
