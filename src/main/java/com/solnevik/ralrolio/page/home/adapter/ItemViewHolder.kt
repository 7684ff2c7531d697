/*
 * Binds one ProjectData row of SpecialAdapter. It sets the title and people count, and paints the
 * row with the adapter's color for that position. It then draws up to five lesson-package covers
 * as overlapping circles in flPlay and sends clicks to the adapter's listener. Cover offsets are
 * set in post callbacks, after the views have been measured.
 */
package com.solnevik.ralrolio.page.home.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solnevik.core.utils.ext.dp
import com.solnevik.core.BaseViewHolder
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.App
import com.solnevik.ralrolio.databinding.ItemHomeSpecialBinding
import com.solnevik.ralrolio.page.home.data.ProjectData
import viewext.hide
import viewext.show

class ItemViewHolder(
    private val adapter: SpecialAdapter,
    private val binding: ItemHomeSpecialBinding
) : BaseViewHolder(binding) {


    override fun bindData(position: Int) {
        // The adapter's items must hold a ProjectData at this position.
        val item = adapter.items[position] as ProjectData
        binding.tvTitle.text = item.title
        binding.tvUseTimes.text = "${item.peopleNum}"
        val mArrayList = arrayListOf<String>()
        // The position must be below the size of colorResIds, which has five entries.
        binding.sdlContent.setLayoutBackground(App.instance!!.getColor(adapter.colorResIds[position]))
        // lessonPackage and every cover in it must be non-null here.
        item.lessonPackage!!.forEach {
            mArrayList.add(it.cover!!)
        }

        // The ivSlh view shows only when there are more covers than the five drawn.
        if (mArrayList.size > 5) {
            binding.ivSlh.show()
        } else {
            binding.ivSlh.hide()
        }

        val mParent = binding.flPlay
        // The holder is reused, so views from an earlier bind are cleared first.
        mParent.removeAllViews()

        // These counters are shared by every post callback of this bind: cover 0 sets itemWidth,
        // and later covers add to currWidth.
        var currWidth = 0
        var itemWidth = 0

        // With no covers, nothing is drawn.
        val max = kotlin.math.min(5, mArrayList.size)
        (0 until max).forEach { index ->
            val image = mArrayList[index]
            val imageView = ImageView(mParent.context)
            // Uses the application context with a circle-crop transform.
            Glide.with(App.instance!!.applicationContext).load(image)
                .apply(RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(imageView)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.layoutParams = FrameLayout.LayoutParams(38.dp, 38.dp)
            mParent.addView(imageView)

            // Stack the covers so that each one overlaps the previous one once it has been measured
            imageView.post {
                // The later offsets rely on cover 0's callback running first and setting
                // itemWidth.
                if (index == 0) {
                    itemWidth = imageView.width
                    imageView.translationX = 0f
                } else {
                    // Each cover moves right by itemWidth minus 20.dp. If itemWidth is 100 and
                    // 20.dp is 40, covers land at 0, 60, 120.
                    currWidth += itemWidth - 20.dp
                    imageView.translationX = currWidth.toFloat()
                }
            }
        }

        binding.sdlContent.onClick {
            // The index is looked up in items when the row is clicked, not taken from the bound
            // position.
            adapter.itemClickListener2?.invoke(adapter.items.indexOf(item))
        }
    }

}
