/*
 * Handles both results a profile screen registers for, and type says which contract T belongs to:
 * 0 for the nickname editor's ActivityResult, any other value for a picked image Uri. The cast at
 * the top of each branch throws ClassCastException if type and T disagree.
 */
package com.solnevik.ralrolio.page.my.views

import android.app.Activity
import android.net.Uri
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import top.zibin.luban.Luban

class ProfileResultCallback<T>(private val activity: ProfileActivity, private val type: Int
) : ActivityResultCallback<T> {
    override fun onActivityResult(data: T) {
        when (type) {
            0 -> {
                val result = data as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    // "name_modi" matches the extra that ModiNickNameActivity puts on success.
                    val nickName = intent?.getStringExtra("name_modi")
                    activity.binding.tvName.text = nickName
                }
            }

            else -> {
                val imageUri = data as Uri?
                if (imageUri != null) {
                    // In Luban, ignoreBy(100) leaves images under 100 KB uncompressed, and the
                    // filter keeps GIFs from being compressed; output goes to the internal
                    // filesDir.
                    Luban.with(activity.activityContext)
                        .load(imageUri)
                        .setCompressListener(ImageCompressCallback(activity, imageUri, 1))
                        .setTargetDir(activity.activityContext.filesDir.absolutePath)
                        .ignoreBy(100)
                        .filter { path -> !path.lowercase().endsWith(".gif") }
                        .launch()
                } else {
                    Toast.makeText(activity, "未选择图片", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
