package com.solnevik.ralrolio.page.home.adapter

import com.bumptech.glide.Glide
import combine.CombinedTransformation
import com.solnevik.core.BaseViewHolder
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ItemCustomizeLessonBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.main.model.LessonPackage
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType
import transformation.CornerTransformation

class CustomizeLessonViewHolder(
    val adapter: ShowLessonAdapter,
    val binding: ItemCustomizeLessonBinding
) : BaseViewHolder(binding) {
    override fun bindData(position: Int) {
        val item = adapter.items[position] as LessonPackage
        // Only the top two corners are rounded; the bottom edges stay square.
        val radius = CornerType.TOP_LEFT.let {
            CornerTransformation(it)
        }
        val radius1 = CornerType.TOP_RIGHT.let {
            CornerTransformation(it)
        }

        Glide.with(binding.root.context)
            .load(item.cover)
            .transform(CombinedTransformation(radius, radius1))
            .b()
            .into(binding.imageCover)
        binding.tvCourseDes.text = item.title
        // Duration in seconds shown as mm:ss, for example 305 shows "05:05".
        binding.tvCourseLast.text =
            "%02d:%02d".format(item.duration / 60, item.duration % 60)
        // Label is the 1-based list position, translated, not a field of the lesson.
        binding.tvMasker.text = LanguageHolder.instance.translate((position + 1).toString())
        binding.clContent.onClick {
            adapter.listener?.onViewClick(
                item,
                item,
                null
            )
        }
    }
}
