package com.solnevik.ralrolio.page.my.views

import java.io.File

import com.solnevik.ralrolio.page.my.dialog.DialogCancelListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.MediaFileUtil

import top.zibin.luban.OnCompressListener

/**
 * Sends a profile change: a compressed image as the new avatar, or the gender picked in the gender
 * dialog.
 */
class ProfileCompressListener(private val activity: ProfileActivity) : OnCompressListener,
    DialogCancelListener, (String) -> Unit {
    override fun onError(e: Throwable) {
    }

    override fun onSuccess(file: File) {
        // Passed to an IO coroutine so the file work runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            activity.viewModel.modiUserInfo(1, MediaFileUtil.toUploadPart(file.path))
        }
    }

    override fun invoke(gender: String) {
        activity.viewModel.modiUserInfo(2, gender)
    }
}
