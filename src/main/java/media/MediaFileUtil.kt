package media

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.File

/** Files picked for the profile: copied from their Uri, sent as Base64 in the user-info change. */
object MediaFileUtil {

    /** The file at [path] as the Base64 text the ModifyUserInfo "icon" field takes. */
    fun toUploadPart(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)

    /** Copies the content at [uri] to [path], replacing what is there. */
    fun copyUriToPath(context: Context, uri: Uri, path: String) {
        context.contentResolver.openInputStream(uri)?.use { input ->
            File(path).outputStream().use { input.copyTo(it) }
        }
    }
}
