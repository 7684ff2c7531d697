/*
 * Glide image listener that fills the detection result panel for one skin measure, chosen by kind,
 * once the image has loaded. Kind 0 is wrinkles, 1 dark eye circles, 2 splash, 3 acne, and any
 * other value blackheads. Kinds 0, 2 and 3 use the halfway panel with a quantity line. Kinds 1 and
 * other use the full panel. Every view, key and data value comes from the owning
 * DetectResultDynamicActivity, so its binding and detectData must be ready before the load
 * finishes.
 */
package com.solnevik.ralrolio.page.detect.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solnevik.ralrolio.language.LanguageHolder
import viewext.ViewUtils
import java.text.DecimalFormat

/**
 * Fills the result panel for the detected item [kind] once its image has loaded.
 */
class DetectResultGlideListener(private val activity: DetectResultDynamicActivity, private val kind: Int) : RequestListener<Drawable> {
    /**
     * Every kind returns false, so Glide goes on to its normal failure handling on the target, and
     * the result panel is left untouched.
     */
    override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: Target<Drawable>, p3: Boolean): Boolean {
        return when(kind) {
            0 -> false
            1 -> false
            2 -> false
            3 -> false
            else -> false
        }
    }

    /**
     * Each kind fills the panel and then returns false, so Glide still sets the drawable on the
     * target itself. Returning true would stop the image from showing.
     */
    override fun onResourceReady(p0: Drawable, p1: Any, p2: Target<Drawable>?, p3: DataSource, p4: Boolean): Boolean {
        return when(kind) {
            0 -> {
                bindResultView(p0 as Drawable, p1, p3)
                false
            }
            1 -> {
                bindResultView(p0 as Drawable, p1, p3)
                false
            }
            2 -> {
                bindResultView(p0 as Drawable, p1, p3)
                false
            }
            3 -> {
                bindResultView(p0 as Drawable, p1, p3)
                false
            }
            else -> {
                bindResultView(p0 as Drawable, p1, p3)
                false
            }
        }
    }

    /**
     * Only kind selects the branch; resource, model and dataSource are passed in but not read.
     * Scores and counts go into string templates, so a missing value along the nullable chain
     * shows as the text "null".
     */
    private fun bindResultView(resource: Drawable, model: Any, dataSource: DataSource) {

        when(kind) {
            // Wrinkles show the halfway panel with score, place key and count. The area line is
            // hidden because no ratio is shown.
            0 -> {
                ViewUtils.show(activity.binding.rlResultPageHalfway)
                ViewUtils.hide(activity.binding.rlResultPageFull)
                activity.animateContent1In(true)
                // The translated score label and the raw score string are passed to the activity's
                // enlargeText helper as separate arguments.
                activity.binding.tvFraction.text = DetectResultDynamicActivity.enlargeText(LanguageHolder.instance.translateScore("${activity.detectData?.faceSkinData?.wrinkle?.wrinkleScore}"), "${activity.detectData?.faceSkinData?.wrinkle?.wrinkleScore}")
                activity.binding.tvPlace.text = activity.wrinkleKey
                activity.binding.tvQuantity.text = activity.colorizeText(LanguageHolder.instance.translateNum("${activity.detectData?.faceSkinData?.wrinkle?.wrinkleNum}"), "${activity.detectData?.faceSkinData?.wrinkle?.wrinkleNum}")
                ViewUtils.hide(activity.binding.tvArea)
            }
            1 -> {
                // Dark eye circles use the full panel and fill no quantity line. Unlike other
                // kinds, this one passes false to animateContent2In.
                ViewUtils.hide(activity.binding.rlResultPageHalfway)
                ViewUtils.show(activity.binding.rlResultPageFull)
                activity.animateContent2In(false)
                activity.binding.tvFractionFull.text = DetectResultDynamicActivity.enlargeText(LanguageHolder.instance.translateScore("${activity.detectData?.faceSkinData?.darkEyeCircle?.darkEyeCircleScore}"), "${activity.detectData?.faceSkinData?.darkEyeCircle?.darkEyeCircleScore}")
                activity.binding.tvPlaceFull.text = activity.darkEyeCircleKey
                ViewUtils.hide(activity.binding.tvAreaFull)
            }
            2 -> {
                // Splash is the only halfway kind that shows the area line, filled from
                // splashRatio. It passes false to animateContent1In, while wrinkles and acne pass
                // true.
                ViewUtils.show(activity.binding.rlResultPageHalfway)
                ViewUtils.hide(activity.binding.rlResultPageFull)
                activity.animateContent1In(false)
                activity.binding.tvFraction.text = DetectResultDynamicActivity.enlargeText(LanguageHolder.instance.translateScore("${activity.detectData?.faceSkinData?.splash?.splashScore}"), "${activity.detectData?.faceSkinData?.splash?.splashScore}")
                activity.binding.tvPlace.text = activity.splashKey
                activity.binding.tvQuantity.text =activity. colorizeText(LanguageHolder.instance.translateNum("${activity.detectData?.faceSkinData?.splash?.splashNum}"), "${activity.detectData?.faceSkinData?.splash?.splashNum}")
                ViewUtils.show(activity.binding.tvArea)
                // The pattern keeps exactly two decimals with at least one integer digit, so 5.5
                // becomes "5.50" and 0.1234 becomes "0.12". A null ratio becomes "--", which shows
                // as "--%".
                val df = DecimalFormat("##0.00")
                val format= activity.detectData?.faceSkinData?.splash?.splashRatio?.let { df.format(it) } ?: "--"
                activity.binding. tvArea.text = activity.colorizeText(LanguageHolder.instance.translateRatio(format+"%"), format+"%")
            }
            3 -> {
                ViewUtils.show(activity.binding.rlResultPageHalfway)
                ViewUtils.hide(activity.binding.rlResultPageFull)
                activity.animateContent1In(true)
                activity.binding.tvFraction.text = DetectResultDynamicActivity.enlargeText(LanguageHolder.instance.translateScore("${activity.detectData?.faceSkinData?.acne?.acneScore}"), "${activity.detectData?.faceSkinData?.acne?.acneScore}")
                activity.binding.tvPlace.text = activity.acneKey
                activity.binding.tvQuantity.text = activity.colorizeText(LanguageHolder.instance.translateNum("${activity.detectData?.faceSkinData?.acne?.acneNum}"), "${activity.detectData?.faceSkinData?.acne?.acneNum}")
                ViewUtils.hide(activity.binding.tvArea)
            }
            else -> {
                // Blackheads is the fallback for any kind outside 0–3. It uses the full panel and
                // shows the area line from blackHeadsRatio, formatted the same way as splash.
                ViewUtils.hide(activity.binding.rlResultPageHalfway)
                ViewUtils.show(activity.binding.rlResultPageFull)
                activity.animateContent2In(true)
                activity.binding.tvFractionFull.text = DetectResultDynamicActivity.enlargeText(LanguageHolder.instance.translateScore("${activity.detectData?.faceSkinData?.blackHeads?.blackHeadsScore}"), "${activity.detectData?.faceSkinData?.blackHeads?.blackHeadsScore}")
                activity.binding.tvPlaceFull.text = activity.blackHeadKey
                ViewUtils.show(activity.binding.tvAreaFull)
                val df = DecimalFormat("##0.00")
                val format= activity.detectData?.faceSkinData?.blackHeads?.blackHeadsRatio?.let { df.format(it) } ?: "--"
                activity.binding.tvAreaFull.text = activity.colorizeText(LanguageHolder.instance.translateRatio(format+"%"), format+"%")
            }
        }
    }
}
