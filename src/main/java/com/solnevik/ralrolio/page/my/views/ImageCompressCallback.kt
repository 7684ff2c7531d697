package com.solnevik.ralrolio.page.my.views

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import top.zibin.luban.OnCompressListener

/**
 * Called back with the compressed file, which is handed on and written to one fixed path in
 * filesDir.
 */
class ImageCompressCallback(val activity:ProfileActivity,val uri: Uri,val type:Int):OnCompressListener {
    override fun onSuccess(file: File) {
        // type 0 comes from onActivityResult, any other type from the media picker
        when(type){
            0 -> {
                // Both branches share this path, so each pick overwrites the previous image.
                val path = activity.activityContext.filesDir.absolutePath+"/image.jpg"
                CoroutineScope(Dispatchers.IO).launch { pickCameraImage(activity,Uri.fromFile(file),path) }
            }
            else -> {
                val path = activity.activityContext.filesDir.absolutePath+"/image.jpg"
                CoroutineScope(Dispatchers.IO).launch { pickMediaImage(activity,Uri.fromFile(file),path) }
            }
        }
    }

    /**
     * Failures are dropped, so a failed compression leaves the profile image unchanged with no
     * message.
     */
    override fun onError(e: Throwable) {

    }
}
