package com.solnevik.ralrolio.page.my.views

import java.io.File

import com.solnevik.ralrolio.page.my.dialog.DialogCancelListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import top.zibin.luban.OnCompressListener

class ProfileCompressListener(private val activity: ProfileActivity) : OnCompressListener,
    DialogCancelListener {
    override fun onError(e: Throwable) {
    }

    override fun onSuccess(file: File) {
        // Passed to an IO coroutine so the file work runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            activity.onCompressedFile(file, null, 2)
        }
    }
}
