/*
 * Binds one lesson card by reading a LessonPackages entry from the adapter's items. It loads the
 * cover through Glide, then fills in the title, the duration and a 1-based lesson number.
 */
package com.solnevik.ralrolio.page.customize.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.solnevik.core.BaseViewHolder
import com.solnevik.core.utils.ext.dp
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ItemCustomizeLessonBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.main.model.LessonPackages
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

class ItemViewHolder(
    private val adapter: CustomizeLessonAdapter,
    private val binding: ItemCustomizeLessonBinding
) : BaseViewHolder(binding) {

    override fun bindData(position: Int) {
        // This assumes the adapter only routes LessonPackages entries to this holder, and anything
        // else fails the cast.
        val lessonData = adapter.items[position] as LessonPackages
        // Only the two top corners are rounded, each with a 10dp radius and no margin.
        val transformation = MultiTransformation(
            RoundedCornersTransformation(10.dp, 0, CornerType.TOP_LEFT),
            RoundedCornersTransformation(10.dp, 0, CornerType.TOP_RIGHT)
        )
        Glide.with(binding.root.context)
            .load(lessonData.cover)
            .transform(transformation)
            .centerCrop()
            .into(binding.imageCover)
        binding.tvCourseDes.text = lessonData.title
        // Duration is split into two-digit parts by 60, so 125 shows as 02:05, and a first part of
        // 100 or more prints three digits.
        binding.tvCourseLast.text =
            String.format("%02d:%02d", lessonData.duration / 60, lessonData.duration % 60)
        // Position 0 is shown as lesson number 1.
        binding.tvMasker.text = LanguageHolder.instance.formatLessonNumber((position + 1).toString())
        binding.clContent.onClick(CustomizeLessonItemClick)
    }
}
