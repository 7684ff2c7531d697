/*
 * Shows the image at the path given in the SHOW_IMAGE extra, filling the view. Glide loads it
 * center-cropped into ivPerson and shows the placeholder colour until the image is ready. Tapping
 * the image closes the screen.
 */
package com.solnevik.ralrolio.page.detect.activity

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ActivityImageShowBinding
import viewbinding.ViewBindingDelegate

/** 显示图片 */
class ShowImageActivity : BaseActivity() {
    companion object {
        const val SHOW_IMAGE = "ImagePath"

        /**
         * Starts the viewer with imagePath stored under SHOW_IMAGE, the key initView reads.
         */
        fun show(context: Context, imagePath: String) {
            context.startActivity(Intent(context, ShowImageActivity::class.java).putExtra(SHOW_IMAGE, imagePath))
        }
    }

    private var imagePath = ""

    private val binding by ViewBindingDelegate(ActivityImageShowBinding::class.java)

    override fun initView() {
        // A missing extra becomes the text "null", and that text is what Glide is asked to load.
        imagePath = intent.getStringExtra(SHOW_IMAGE).toString()
        binding.apply {
            Glide.with(this@ShowImageActivity)
                .load(imagePath)
                .centerCrop()
                .placeholder(R.color.image_show_placeholder)
                .into(ivPerson)
            ivPerson.onClick {
                finish()
            }
        }
    }
}
