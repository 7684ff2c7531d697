/*
 * Binds one LessonPackage from ShowLessonAdapter's items at the given position. It shows the cover
 * with rounded top corners, the title, the duration as mm:ss and a translated one-based number. A
 * click hands the package to the adapter's listener.
 */
package com.solnevik.ralrolio.page.home.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.solnevik.core.utils.ext.dp
import com.solnevik.core.BaseViewHolder
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ItemCustomizeLessonBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.main.model.LessonPackage
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

class CustomizeLessonViewHolder(
    val adapter: ShowLessonAdapter,
    val binding: ItemCustomizeLessonBinding
) : BaseViewHolder(binding) {
    override fun bindData(position: Int) {
        // The item at this position must be a LessonPackage, or the cast throws.
        val item = adapter.items[position] as LessonPackage
        // Top-left and top-right corner transformations, each with a 10dp radius and no margin,
        // are combined so that only the top edge is rounded.
        val radius = CornerType.TOP_LEFT.let {
            RoundedCornersTransformation(10.dp, 0, it)
        }
        val radius1 = CornerType.TOP_RIGHT.let {
            RoundedCornersTransformation(10.dp, 0, it)
        }

        Glide.with(binding.root.context)
            .load(item.cover)
            .transform(MultiTransformation(radius, radius1))
            .centerCrop()
            .into(binding.imageCover)
        binding.tvCourseDes.text = item.title
        binding.tvCourseLast.text =
            "%02d:%02d".format(item.duration / 60, item.duration % 60)
        // The number is one-based, so position 0 shows the translation of "1".
        binding.tvMasker.text = LanguageHolder.instance.translate((position + 1).toString())
        binding.clContent.onClick {
            // The package is passed as both of the first two arguments, with null as the third.
            adapter.listener?.invoke(
                item,
                item,
                null
            )
        }
    }
}
