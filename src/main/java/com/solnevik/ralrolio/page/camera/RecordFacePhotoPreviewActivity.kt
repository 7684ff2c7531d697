package com.solnevik.ralrolio.page.camera

import android.net.Uri
import com.bumptech.glide.Glide
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ActivityObtainFacePreviewBinding
import com.solnevik.ralrolio.language.LanguageHolder
import photo.PhotoResultHolder
import viewbinding.ViewBindingDelegate

/** Shows the progress photo just taken (extra "uri"): apply hands it on and closes, retake goes back to the camera. */
class RecordFacePhotoPreviewActivity : BaseActivity() {

    private val binding by ViewBindingDelegate(ActivityObtainFacePreviewBinding::class.java)

    override fun initView() {
        val uri = intent.getParcelableExtra<Uri>("uri")
        Glide.with(this).load(uri).into(binding.ivPhoto)
        binding.titleGroup.setOnBackClick { finish() }
        binding.btnRetake.onClick { finish() }
        binding.btnApply.onClick {
            // The photo screen behind this one closes itself on resume once the callback is used.
            PhotoResultHolder.callback?.invoke(uri)
            PhotoResultHolder.callback = null
            finish()
        }
    }

    override fun initListener() {
        binding.btnApply.text = LanguageHolder.instance.confirmText
        binding.btnRetake.text = LanguageHolder.instance.cancelText
    }
}
