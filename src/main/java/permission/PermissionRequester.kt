package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.solnevik.core.utils.ext.activity
import listener.OnItemViewListener

/**
 * Asks for runtime permissions through the context's activity and reports (granted, denied,
 * denied for good). Permissions already held, or a context without an activity, report at once.
 */
object PermissionRequester {

    private var requestCount = 0

    fun request(
        context: Context,
        vararg permissions: String,
        callback: OnItemViewListener<List<String>?, List<String>?, Boolean>
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        val activity = context.activity as? ComponentActivity
        if (missing.isEmpty() || activity == null) {
            callback(permissions.filter { it !in missing }, missing, false)
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission#${requestCount++}", ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher.unregister()
            val denied = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            callback(
                permissions.filter { it !in denied }, denied,
                denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            )
        }
        launcher.launch(arrayOf(*permissions))
    }
}
