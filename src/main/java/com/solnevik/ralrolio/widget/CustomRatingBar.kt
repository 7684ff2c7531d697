/*
 * Horizontal row of clickable star images. The star count, size, drawables and starting rating
 * come from the attrsQuintet attributes. Setting rating, in code or by tapping star i (which sets
 * it to i), rebuilds every star, and stars numbered up to the rating get the filled drawable.
 */
package com.solnevik.ralrolio.widget

import com.solnevik.core.utils.ext.dp
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.solnevik.ralrolio.R

class CustomRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val zeroConstant = 0
    /**
     * Only set from XML in init, so the count is fixed after construction.
     */
    var starCount = 5
        private set
    private var currentRating = zeroConstant
    var rating: Int
        get() = currentRating
        set(value) {
            currentRating = value
            rebuildStars()
        }
    /**
     * Changing these three after construction has no effect until rating is next set, because only
     * the rating setter and init rebuild.
     */
    var filledStarResId = R.drawable.star_fitled
    var emptyStarResId = R.drawable.star_norma
    var starSize = 35.dp

    init {
        orientation = HORIZONTAL

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.attrsQuintet)
            starCount = typedArray.getInt(R.styleable.attrsQuintet_star_count, this.starCount)
            // 直接写入评分，不在此处重建星星
            currentRating = typedArray.getInt(R.styleable.attrsQuintet_rating, this.currentRating)
            filledStarResId =
                typedArray.getResourceId(R.styleable.attrsQuintet_filled_start_res, filledStarResId)
            emptyStarResId =
                typedArray.getResourceId(R.styleable.attrsQuintet_empty_start_res, emptyStarResId)
            starSize =
                typedArray.getDimensionPixelSize(R.styleable.attrsQuintet_star_size, starSize)
            typedArray.recycle()
        }

        // A single build after all attributes are read, so the stars use the XML size and
        // drawables.
        rebuildStars()
    }

    private fun rebuildStars() {
        removeAllViews()
        // With rating 0 all stars are empty. Any rating at or above starCount fills all of them,
        // e.g. rating 7 with 5 stars shows five filled.
        for (i in 1..starCount) {
            val starImageView = ImageView(context)
            val layoutParams = LayoutParams(starSize, starSize)
            // Each star gets 9.dp on both sides, so five stars take 5 × (starSize + 2 ×
            // 9.dp) in width.
            layoutParams.setMargins(9.dp, 0, 9.dp, 0)
            starImageView.layoutParams = layoutParams
            starImageView.setImageResource(if (i <= rating) filledStarResId else emptyStarResId)
            starImageView.setOnClickListener { this.rating = i }
            addView(starImageView)
        }
    }

}
