package photo

import android.net.Uri

/** The photo hand-off: the page that opens the camera sets [callback]; the camera invokes it with the photo once. */
object PhotoResultHolder {
    var callback: ((Uri?) -> Unit)? = null
}
