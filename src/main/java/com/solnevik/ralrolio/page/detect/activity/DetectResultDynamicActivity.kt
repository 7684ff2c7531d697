/*
 * Shows a face-analysis result screen that plays an image sequence before handing off to a static
 * result screen. initView reads the photo path and DetectData from the launching Intent, loads a
 * score-range table from preferences, shows the base photo and wires the two skip buttons.
 * initData then reports analytics for every table range the scores fall into, and starts the
 * overlay chain via loadPersonImage. The public step field picks which overlay is loaded. Each
 * Glide request and each scale or slide animation carries a listener tagged with a number, and
 * isActivityAlive guards work that may start after the screen is closing.
 */
package com.solnevik.ralrolio.page.detect.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.FaceConstants
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ActivityDetectResultDynamicBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.detect.model.DetectData
import com.solnevik.ralrolio.page.detect.model.FaceScoreData
import com.solnevik.ralrolio.utils.preference.PrefsStore
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import imagecodec.ImageCodec
import viewbinding.ViewBindingDelegate
import viewext.ViewUtils

class DetectResultDynamicActivity : BaseActivity() {
    /**
     * Every view access goes through this binding. ivPerson holds the base photo and ivPerson1
     * receives the overlays that loadPersonImage loads.
     */
    val binding by ViewBindingDelegate(ActivityDetectResultDynamicBinding::class.java)

    var detectData: DetectData? = null
    /**
     * Selects the overlay loadPersonImage loads. Values 0 to 4 map to wrinkle, the decoded
     * dark-eye-circle image, splash, acne and the decoded blackhead image; any other value makes
     * it load nothing.
     */
    var step = 0
    /**
     * Path of the analysed photo; it is shown in ivPerson and passed on to the static result
     * screen by both skip buttons.
     */
    var analysisPath: String = ""

    /**
     * Score-range table read from the faceScore preference in initView. It starts as an empty
     * list, so initData reports nothing if it runs before initView has filled it.
     */
    var faceScores: MutableList<FaceScoreData>? = mutableListOf()

    /**
     * Each of these five keys starts as a category name and is replaced in initData by the
     * problemTitile of a matching table entry; if several entries match the same category, the
     * last one in the list wins.
     */
    var wrinkleKey: String = "wrinkle"
    var darkEyeCircleKey: String = "darkEyeCircle"
    var splashKey: String = "splash"
    var acneKey: String = "acne"
    var blackHeadKey: String = "blackHead"



    companion object {
        /**
         * The extra names used here must match the ones initView reads; initView reads DetectData
         * back with getSerializableExtra.
         */
        fun start(context: Context, analysisPath: String, detectData: DetectData, fromPath: String) {
            context.startActivity(Intent(context, DetectResultDynamicActivity::class.java)
                .putExtra("DetectAnalysisPath", analysisPath).putExtra("DetectData", detectData)
                .putExtra("FromPath", fromPath))
        }

        fun isActivityAlive(activity: Activity?): Boolean {
            // Returns false for a null activity, and for one that is finishing or already
            // destroyed.
            return activity != null && !activity.isFinishing && !activity.isDestroyed
        }

        /**
         * Only the first occurrence of targetText is enlarged. For example, text "Score 85" with
         * target "85" gives start 6 and end 8, so just "85" is drawn 1.5 times larger.
         */
        fun enlargeText(text: String, targetText: String): SpannableString {
            val spannable = SpannableString(text)
            val start = text.indexOf(targetText)
            val end = start + targetText.length
            spannable.setSpan(
                RelativeSizeSpan(1.5f), // 这里 1.5f 表示放大 1.5 倍
                start,
                end,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }
    }



    override fun initListener() {
        // Both skip buttons show the same localized label taken from LanguageHolder.
        binding.tvSkip1.text = LanguageHolder.instance.skipText
        binding.tvSkip2.text = LanguageHolder.instance.skipText
    }

    override fun initData() {
        // Nothing is reported when the stored score table is empty. This is also the case when the
        // preference was never written, since it defaults to "[]".
        if (!faceScores.isNullOrEmpty()) {
            // A table entry matches when its category matches and the score lies in
            // startScore..endScore, inclusive at both ends. Each match sends one Report event and
            // one TDAnalytics event carrying the entry's burialPoint.
            detectData?.let {it ->
                it.faceSkinData?.let { faceSkinData ->
                    Report.reportEvent("Geauty_Amt", "title" to faceSkinData.totalScore?.totalScore!!)
                    TDAnalyticsManager.track("beauty_score"){
                        put("score",faceSkinData.totalScore?.totalScore)
                    }

                    Report.reportEvent("Skin_Age_Amt", "title" to faceSkinData.age)
                    TDAnalyticsManager.track("skin_age"){
                        put("age",faceSkinData.age)
                    }

                    // Because the branches form an else-if chain, each entry matches at most one
                    // category. For example, a wrinkle entry with startScore 60 and endScore 80
                    // matches a wrinkleScore of 72, so wrinkleKey becomes that entry's
                    // problemTitile.
                    faceScores!!.forEach { data: FaceScoreData ->
                        if (data.cate == "FaceSkinType" && faceSkinData.faceSkinType?.skinTypeNum!! >= data.startScore && faceSkinData.faceSkinType?.skinTypeNum!! <= data.endScore) {
                            Report.reportEvent("Skin_Type_Amt", "title" to data.burialPoint)
                            TDAnalyticsManager.track("skin_type"){
                                put("type",data.burialPoint)
                            }
                        } else if (data.cate == "SkinColor" && faceSkinData.skinColor?.skinColorScore!! >= data.startScore && faceSkinData.skinColor?.skinColorScore!! <= data.endScore) {
                            Report.reportEvent("Complexion_Type_Amt", "title" to data.burialPoint)
                            TDAnalyticsManager.track("complexion_type"){
                                put("type",data.burialPoint)
                            }
                        }  else if (data.cate == "wrinkle" && faceSkinData.wrinkle?.wrinkleScore!! >= data.startScore && faceSkinData.wrinkle?.wrinkleScore!! <= data.endScore) {
                            // Only the wrinkle, darkEyeCircle, splash, Acne and blackHeads
                            // branches store a title in a key field; the skin type, complexion,
                            // water and pore branches only report.
                            wrinkleKey = data.problemTitile.toString()
                            Report.reportEvent("Wrinkle_Amt", "title" to data.burialPoint)
                            TDAnalyticsManager.track("wrinkle_grade"){
                                put("rank",data.burialPoint)
                            }
                        }  else if (data.cate == "darkEyeCircle" && faceSkinData.darkEyeCircle?.darkEyeCircleScore!! >= data.startScore && faceSkinData.darkEyeCircle?.darkEyeCircleScore!! <= data.endScore) {
                            darkEyeCircleKey = data.problemTitile.toString()
                            Report.reportEvent("Darkeyecircle_Amt", "title" to data.burialPoint)
                            TDAnalyticsManager.track("darkeyecircle_grade"){
                                put("rank",data.burialPoint)
                            }
                        }  else if (data.cate == "splash" && faceSkinData.splash?.splashScore!! >= data.startScore && faceSkinData.splash?.splashScore!! <= data.endScore) {
                            splashKey = data.problemTitile.toString()
                            Report.reportEvent("Splash_Amt", "title" to data.burialPoint)
                            TDAnalyticsManager.track("splash_grade"){
                                put("rank",data.burialPoint)
                            }
                        }  else if (data.cate == "Acne" && faceSkinData.acne?.acneScore!! >= data.startScore && faceSkinData.acne?.acneScore!! <= data.endScore) {
                            acneKey = data.problemTitile.toString()
                            Report.reportEvent("Acne_Amt", "title" to data.burialPoint)
                            TDAnalyticsManager.track("acne_grade"){
                                put("rank",data.burialPoint)
                            }
                        }  else if (data.cate == "blackHeads" && faceSkinData.blackHeads?.blackHeadsScore!! >= data.startScore && faceSkinData.blackHeads?.blackHeadsScore!! <= data.endScore) {
                            blackHeadKey = data.problemTitile.toString()
                            Report.reportEvent("Blackhead_Amt", "title" to data.burialPoint)
                            TDAnalyticsManager.track("blackhead_grade"){
                                put("rank",data.burialPoint)
                            }
                        }  else if (data.cate == "Water" && faceSkinData.water?.waterScore!! >= data.startScore && faceSkinData.water?.waterScore!! <= data.endScore) {
                            Report.reportEvent("Hydration_Amt", "title" to data.burialPoint)
                            TDAnalyticsManager.track("hydration_grade"){
                                put("rank",data.burialPoint)
                            }
                        }  else if (data.cate == "pore" && faceSkinData.pore?.poreScore!! >= data.startScore && faceSkinData.pore?.poreScore!! <= data.endScore) {
                            Report.reportEvent("Pore_Amt", "title" to data.burialPoint)
                            TDAnalyticsManager.track("pore_grade"){
                                put("rank",data.burialPoint)
                            }
                        }
                    }
                }

            }
        }

        // Runs whether or not the table was empty, so the overlay chain starts from the current
        // step regardless of reporting.
        loadPersonImage()
    }

    override fun initView() {
        // If the extra is absent, calling toString on the null result stores the text "null" here.
        analysisPath = intent.getStringExtra("DetectAnalysisPath").toString()

        try {
            // A missing or wrongly typed extra makes the cast throw. The exception is caught and
            // logged, and detectData stays null.
            detectData = intent.getSerializableExtra("DetectData") as DetectData
        } catch (e: Exception) {
            Log.e("jdoe","获取DetectData失败"+e.message)
        }

        // The table is stored as a JSON array string; the "[]" default parses to an empty list.
        val json = PrefsStore.getString("faceScore", "[]")
        faceScores = JSON.parseArray(json, FaceScoreData::class.java)

        binding.apply {
            // The base photo fades in over 500 ms, while the overlays in loadPersonImage use a
            // shorter 100 ms cross-fade.
            Glide.with(this@DetectResultDynamicActivity).load(analysisPath)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(ivPerson)

            tvSkip1.onClick {// 跳转至详细界面
                Report.reportEvent("DetectionJGDT_CK", "button" to "跳过")
                TDAnalyticsManager.trackEvent("检测结果动态-跳过")
                // The detect id is saved to preferences before the static screen starts. Calling
                // finish then drops this screen from the back stack.
                UserPreferences.detectId = detectData?.id!!
                DetectResultStaticActivity.launch(
                    this@DetectResultDynamicActivity,
                    analysisPath,
                    detectData!!,
                    "定制检测"
                )
                finish()
            }
            // Performs the same handoff as tvSkip1, so a change to one handler must be copied to
            // the other.
            tvSkip2.onClick {// 跳转至详细界面
                Report.reportEvent("DetectionJGDT_CK", "button" to "跳过")
                TDAnalyticsManager.trackEvent("检测结果动态-跳过")
                UserPreferences.detectId = detectData?.id!!
                DetectResultStaticActivity.launch(
                    this@DetectResultDynamicActivity,
                    analysisPath,
                    detectData!!,
                    "定制检测"
                )
                finish()
            }
        }
    }

    /**
     * Only defers to the base implementation.
     */
    override fun observeLoginState() {
        super.observeLoginState()

    }


    /**
     * Slides llContent2 up from 500 px below its place while fading it in over 3 s, with the
     * listener tagged 0. Setting the start values first makes every call replay from the same
     * offset.
     */
    fun animateContent2In(isVip: Boolean) {
        if (isActivityAlive(this)) {
            binding.llContent2.translationY = 500f
            binding.llContent2.alpha = 0f
            binding.llContent2.animate()
                .translationY(0f) // 从500px到0px
                .alpha(1f) // 透明度从0到1
                .setDuration(3000)
                .setListener(ResultAnimatorListener(isVip,this,0))
                .start()
        }
    }


    /**
     * Works like animateContent2In but uses a smaller 100 px rise for llContent1 and tags its
     * listener 1.
     */
    fun animateContent1In(isVip: Boolean) {
        if (isActivityAlive(this)) {
            binding.llContent1.translationY = 100f
            binding.llContent1.alpha = 0f
            binding.llContent1.animate()
                .translationY(0f)
                .alpha(1f) // 透明度从0到1
                .setDuration(3000)
                .setListener(ResultAnimatorListener(isVip,this,1))
                .start()
        }
    }

    /**
     * Index 0 zooms the base photo from 1x to 1.8x and index 1 zooms it back, each over 1 s with a
     * listener built with false and tag 1. Any other index skips the zoom and loads the overlay
     * for the current step. ivPerson1 is made visible first in every case.
     */
    fun animatePerson(index: Int) {
        ViewUtils.show(binding.ivPerson1)
        when (index) {
            0 -> {
                // Setting the scale before animating makes the zoom start from a known size even
                // if an earlier animation was cut short.
                binding.ivPerson.scaleX = 1f
                binding.ivPerson.scaleY = 1f
                binding.ivPerson.animate()
                    .scaleX(1.8f)
                    .scaleY(1.8f)
                    .setDuration(1000) // 动画持续时间
                    .setListener(ResultAnimatorListener(false, this, 1))
                    .start()
            }

            1 -> {
                binding.ivPerson.scaleX = 1.8f
                binding.ivPerson.scaleY = 1.8f
                binding.ivPerson.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(1000) // 动画持续时间
                    .setListener(ResultAnimatorListener(false, this, 1))
                    .start()
            }

            else -> {
                loadPersonImage()
            }
        }
    }

    fun loadPersonImage() {
        // Glide.with does not accept a destroyed activity, so loading stops here once the screen
        // is finishing or destroyed.
        if (!isActivityAlive(this)) return
        // Each numbered branch assigns request and the else branch returns, so request is always
        // set when into is reached.
        var request: RequestBuilder<Drawable>
        when (step) {
            0 -> {
                // Steps 0, 2 and 3 load URLs from faceSkinData.urls, and each listener is built
                // with the step number of its branch. A null detectData or URL reaches Glide as a
                // null model.
                request = Glide.with(this@DetectResultDynamicActivity)
                    .load(detectData?.faceSkinData?.urls?.wrinkle)
                    .centerCrop()
                    .placeholder(R.color.color_black)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .listener(DetectResultGlideListener(this, 0))

            }

            1 -> {

                // Steps 1 and 4 build their image locally by decoding a FaceConstants value with
                // ImageCodec into a Bitmap, which Glide loads as a Drawable. This decoding runs
                // synchronously before the request is built.
                val originalBitmap: Bitmap =
                    ImageCodec.toBitmap(ImageCodec.decode(FaceConstants.darkEyeCircleImage))
                request =
                    Glide.with(this@DetectResultDynamicActivity)
                        .asDrawable()
                        .load(originalBitmap)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .centerCrop()
                        .placeholder(R.color.color_black)
                        .transition(DrawableTransitionOptions.withCrossFade(100))
                        .listener(DetectResultGlideListener(this, 1))
            }

            2 -> {
                request = Glide.with(this@DetectResultDynamicActivity)
                    .load(detectData?.faceSkinData?.urls?.splash)
                    .centerCrop()
                    .placeholder(R.color.color_black)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .listener(DetectResultGlideListener(this, 2))
            }

            3 -> {
                request = Glide.with(this@DetectResultDynamicActivity)
                    .load(detectData?.faceSkinData?.urls?.acne)
                    .centerCrop()
                    .placeholder(R.color.color_black)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .listener(DetectResultGlideListener(this, 3))
            }

            4 -> {
                val html = ImageCodec.decode(FaceConstants.blackHeadImage)
                val bmp: Bitmap = ImageCodec.toBitmap(html)
                request = Glide.with(this@DetectResultDynamicActivity)
                    .asDrawable()
                    .load(bmp)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .centerCrop()
                    .placeholder(R.color.color_black)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .listener(DetectResultGlideListener(this, 4))

            }

            else -> return
        }

        // Every overlay is drawn into ivPerson1, leaving the base photo in ivPerson untouched.
        request.into(binding.ivPerson1)
    }

    /**
     * Unlike enlargeText, the colour runs from the first occurrence of targetText to the end of
     * text. For example, "Age 25 years" with target "25" gives start 4 and end 12, which colours
     * "25 years". The method is not in the companion object because getColor needs this activity's
     * context.
     */
    fun colorizeText(text: String, targetText: String): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(targetText)
        val end = text.length
        spannable.setSpan(
            ForegroundColorSpan(getColor(R.color.color_4975)),
            start,
            end,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
