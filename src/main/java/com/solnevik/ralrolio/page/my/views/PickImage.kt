package com.solnevik.ralrolio.page.my.views

import android.net.Uri
import media.MediaFileUtil

/** The photo taken for the avatar: copied from [uri] to [path], then sent as the new avatar. */
fun pickCameraImage(activity: ProfileActivity, uri: Uri, path: String) = sendAvatar(activity, uri, path)

/** The image picked from the album for the avatar: copied from [uri] to [path], then sent. */
fun pickMediaImage(activity: ProfileActivity, uri: Uri, path: String) = sendAvatar(activity, uri, path)

private fun sendAvatar(activity: ProfileActivity, uri: Uri, path: String) {
    MediaFileUtil.copyUriToPath(activity, uri, path)
    activity.viewModel.modiUserInfo(1, MediaFileUtil.toUploadPart(path))
}
