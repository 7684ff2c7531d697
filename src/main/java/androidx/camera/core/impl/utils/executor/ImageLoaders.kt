package androidx.camera.core.impl.utils.executor

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solnevik.ralrolio.R
import me.jessyan.autosize.utils.AutoSizeUtils

// The Glide loaders of k_2.kt (which stays out of the build: it calls library members that only an obfuscated build has).
/**
 * 加载圆角bitmap
 * @param radius 圆角 dp
 */
@SuppressLint("CheckResult")
fun ImageView.loadRoundedBitmap(url: String?, isDiskCache: Boolean, radius: Int) {
    if (!url.isNullOrEmpty() || (this.visibility == View.VISIBLE)) {
        val request = Glide.with(this.context)
            .asBitmap()
            .load(url ?: "")
            .placeholder(R.mipmap.ic_round_placeholder)
            .error(R.mipmap.ic_round_placeholder)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(AutoSizeUtils.dp2px(context, radius.toFloat()))
                )
            )
        if (isDiskCache) {
            request.skipMemoryCache(isDiskCache)
            request.diskCacheStrategy(DiskCacheStrategy.ALL)
        }
        request.into(this)
    }

}

fun ImageView.loadImage(url: String?) {
    Glide.with(this.context)
        .load(url ?: "")
        .placeholder(drawable)
        .into(this)
}

