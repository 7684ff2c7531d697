/*
 * Shows the result of a skin detection: a face photo, score bubbles, the beauty dashboard,
 * risk-level counts and a vertical list of face problems grouped by rating. initView reads the
 * DetectData, image path and source tag from the intent, creates the adapter and smooth scroller,
 * and wires the clicks. initData fills the views from that DetectData and from score ranges stored
 * under "faceScore" in PrefsStore. initData fills the list only if the adapter already exists, and
 * it sets the risk counters that the level buttons use to pick scroll targets. The system back
 * action is ignored, so the page is left through the back icon or the customize button.
 */
package com.solnevik.ralrolio.page.detect.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ActivityDetectResultStaticBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.page.detect.adapter.FaceProblemAdapter
import com.solnevik.ralrolio.page.detect.model.DetectData
import com.solnevik.ralrolio.page.detect.model.FaceProblemInnerData
import com.solnevik.ralrolio.page.detect.model.FaceScoreData
import com.solnevik.ralrolio.utils.preference.PrefsStore
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewbinding.ViewBindingDelegate

/**
 * 检测结果静态Activity
 */
class DetectResultStaticActivity : BaseActivity() {

    val binding: ActivityDetectResultStaticBinding by ViewBindingDelegate(ActivityDetectResultStaticBinding::class.java)

    //检测结果
    private var detectData: DetectData? = null

    //适配器
    private var adapter: FaceProblemAdapter? = null

    //布局管理器
    var layoutManager: LinearLayoutManager? = null

    //平滑滚动器
    private var smoothScroller: SnapToStartScroller? = null

    //记录各级风险的数量
    var riskCount1 = 0
    /**
     * riskCount3 holds the number of rating-0 items, riskCount2 rating-1 and riskCount1 rating-2.
     * They are set in initData and never reset.
     */
    var riskCount2 = 0
    private var riskCount3 = 0

    /**
     * An empty value makes initView load the origin URL from faceSkinData instead of a local
     * analysis image.
     */
    private var analysisPath: String = ""

    //跳转来源
    private var fromPath: String = ""

    /**
     * Only fills static labels from LanguageHolder.instance. All click handling is registered in
     * initView.
     */
    override fun initListener() {
        binding.tvPlace1.text = LanguageHolder.instance.placeTitle1
        binding.tvPlace2.text = LanguageHolder.instance.placeTitle2
        binding.tvPlace3.text = LanguageHolder.instance.placeTitle3
        binding.tvBeauty.text = LanguageHolder.instance.beautyTitle
        binding.tvCustomizeBtn.text = LanguageHolder.instance.customizePlanText
    }

    override fun initData() {
        // The whole bubble block is skipped when detectData or its faceSkinData is null. The rest
        // of initData still runs.
        detectData?.faceSkinData?.let { faceSkinData ->
            val faceScoreData = JSON.parseArray(
                PrefsStore.getString("faceScore", "[]"),
                FaceScoreData::class.java
            )
            // With no stored score ranges, only this let block is left. The dashboard, the list
            // and the risk buttons are still filled below.
            if (faceScoreData.isNullOrEmpty()) return@let
            // Parses the same preference string a second time instead of iterating faceScoreData.
            JSON.parseArray(
                PrefsStore.getString("faceScore", "[]"),
                FaceScoreData::class.java
            ).forEach {
                // Rating 0 and 1 each have their own bubble background. Any other rating uses the
                // third one.
                val typeDrawable = when (it.rating) {
                    0 -> {
                        R.drawable.svg_test223
                    }
                    1 -> {
                        R.drawable.bg_bubble_normal
                    }
                    else -> {
                        R.drawable.bg_bubble_needs_more_work
                    }
                }
                // Ranges are inclusive at both ends: with startScore 60 and endScore 80, a score
                // of 80 matches. If ranges overlap, the later entry in the list overwrites the
                // bubble. Because && short-circuits, the !! on the score is reached only for a
                // matching cate, and it throws if that score is null.
                if (it.cate == "wrinkle" && faceSkinData.wrinkle?.wrinkleScore!! >= it.startScore && faceSkinData.wrinkle?.wrinkleScore!! <= it.endScore) {
                    binding.tvBubble5.setBackgroundResource(typeDrawable)
                    binding.tvBubble5.text =
                        it.problemTitile + ":" + faceSkinData.wrinkle?.wrinkleScore
                }
                if (it.cate == "darkEyeCircle" && faceSkinData.darkEyeCircle?.darkEyeCircleScore!! >= it.startScore && faceSkinData.darkEyeCircle?.darkEyeCircleScore!! <= it.endScore) {
                    binding.tvBubble2.setBackgroundResource(typeDrawable)
                    binding.tvBubble2.text =
                        it.problemTitile + ":" + faceSkinData.darkEyeCircle?.darkEyeCircleScore
                }
                if (it.cate == "splash" && faceSkinData.splash?.splashScore!! >= it.startScore && faceSkinData.splash?.splashScore!! <= it.endScore) {
                    binding.tvBubble.setBackgroundResource(typeDrawable)
                    binding.tvBubble.text =
                        it.problemTitile + ":" + faceSkinData.splash?.splashScore
                }
                // Category keys are compared case-sensitively as written, so "Acne" and "Water"
                // must match the stored cate exactly.
                if (it.cate == "Acne" && faceSkinData.acne?.acneScore!! >= it.startScore && faceSkinData.acne?.acneScore!! <= it.endScore) {
                    binding.tvBubble7.setBackgroundResource(typeDrawable)
                    binding.tvBubble7.text =
                        it.problemTitile + ":" + faceSkinData.acne?.acneScore
                }
                if (it.cate == "blackHeads" && faceSkinData.blackHeads?.blackHeadsScore!! >= it.startScore && faceSkinData.blackHeads?.blackHeadsScore!! <= it.endScore) {
                    binding.tvBubble4.setBackgroundResource(typeDrawable)
                    binding.tvBubble4.text =
                        it.problemTitile + ":" + faceSkinData.blackHeads?.blackHeadsScore
                }
                if (it.cate == "Water" && faceSkinData.water?.waterScore!! >= it.startScore && faceSkinData.water?.waterScore!! <= it.endScore) {
                    binding.tvBubble6.setBackgroundResource(typeDrawable)
                    binding.tvBubble6.text =
                        it.problemTitile + ":" + faceSkinData.water?.waterScore
                }
                if (it.cate == "pore" && faceSkinData.pore?.poreScore!! >= it.startScore && faceSkinData.pore?.poreScore!! <= it.endScore) {
                    binding.tvBubble3.setBackgroundResource(typeDrawable)
                    binding.tvBubble3.text =
                        it.problemTitile + ":" + faceSkinData.pore?.poreScore
                }
            }
        }
        binding.tvProgress.text = detectData?.top?.beautyScore.toString()
        // Converts a 0–100 score to a fraction, for example 85 becomes 0.85f. The !! throws if top
        // or beautyScore is null.
        binding.viewDashboard.setProgress(detectData?.top?.beautyScore!! * 1.0f / 100)
        binding.tvPoint1.text = detectData?.top?.ageScore.toString()
        binding.tvPoint2.text = detectData?.top?.skinColorDesc
        binding.tvPoint3.text = detectData?.top?.faceSkinTypeDesc
        binding.tvBeautyTips.text = detectData?.top?.beautyDesc
        val facePrblemList = ArrayList<FaceProblemInnerData>()
        // The list is ordered by rating ascending, with ties broken by cate ascending. Rating-0
        // groups therefore come first and rating-2 groups last, which is the order the level
        // buttons' scroll targets assume.
        detectData?.faceProblem?.sortedWith(Comparator { pa, pb ->
            when {
                // Equal cates count as equal before ratings are compared.
                pa.cate == pb.cate -> 0
                pa.rating == pb.rating -> {
                    if (pa.cate!! > pb.cate!!)
                        1
                    else
                        -1
                }
                pa.rating!! > pb.rating!! -> 1
                else -> -1
            }
        })?.forEach {
            // Inner items are appended in sorted group order, so adapter positions are contiguous
            // blocks per rating.
            it.list?.let { it1 -> facePrblemList.addAll(it1) }
            when (it.rating) {
                0 -> {
                    // The !! throws if a group's list is null, even though the line above
                    // tolerates a null list.
                    riskCount3 = it.list!!.size
                    binding.riskButton3.text = LanguageHolder.instance.riskLevel3Text(it.list?.size.toString())
                }
                1 -> {
                    riskCount2 = it.list!!.size
                    binding.riskButton2.text = LanguageHolder.instance.riskLevel2Text(it.list?.size.toString())
                }
                2 -> {
                    riskCount1 = it.list!!.size
                    binding.riskButton1.text = LanguageHolder.instance.riskLevel1Text(it.list?.size.toString())
                }
            }
            // These resets run on every loop pass, so a level with no group shows "0". If
            // faceProblem is null or empty the loop never runs and the buttons keep their layout
            // text.
            if (riskCount3 == 0) {
                binding.riskButton3.text = LanguageHolder.instance.riskLevel3Text("0")
            }
            if (riskCount2 == 0) {
                binding.riskButton2.text = LanguageHolder.instance.riskLevel2Text("0")
            }
            if (riskCount1 == 0) {
                binding.riskButton1.text = LanguageHolder.instance.riskLevel1Text("0")
            }
        }
        // Example: a problem list of two entries "a" and "b" is stored as "a,b". A null list is
        // stored as an empty string.
        val faceProblem = if (detectData?.problem != null) detectData?.problem!!.joinToString(",") else ""
        UserPreferences.highRiskPlace = faceProblem
        adapter?.let {
            // An empty FaceProblemInnerData is appended after all real items, so a filled adapter
            // always has at least one item.
            facePrblemList.add(FaceProblemInnerData())
            it.items = facePrblemList
            it.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // A missing extra becomes "", which selects the origin URL below.
        analysisPath = intent.getStringExtra("DetectAnalysisPath").orEmpty()
        // The extra must hold a DetectData. The cast to a non-null type throws if it is missing.
        detectData = intent.getSerializableExtra("DetectResultData") as DetectData
        // String interpolation turns a missing extra into the text "null", which never equals
        // "定制检测".
        fromPath = "${intent.getStringExtra("FromPath")}"
        binding.run {
            // Loads the analysis file when a path was passed, otherwise the origin URL. Either
            // failure shows R.drawable.ic_test24.
            Glide.with(this@DetectResultStaticActivity).let {
                (if (analysisPath.isNotEmpty()) it.load(analysisPath) else it.load(detectData?.faceSkinData?.urls?.origin))
                    .error(R.drawable.ic_test24)
            }.into(ivImgContent)
            // When opened from customize detection the back icon is hidden. Together with the
            // empty onBackPressed, the page can then only be left through tvCustomizeBtn.
            ivBack.visibility = if (fromPath == "定制检测") View.GONE else View.VISIBLE
            ivBack.onClick {
                Report.reportEvent(
                    "DetectionJGJT_CK",
                    "button" to "完成"
                )
                TDAnalyticsManager.trackUIClick("检测结果静态-完成")
                // Marks detection as done before the page closes.
                UserPreferences.setDetect()
                this@DetectResultStaticActivity.finish()
            }
            layoutManager = LinearLayoutManager(this@DetectResultStaticActivity, LinearLayoutManager.VERTICAL, false)
            rvRisk.layoutManager = layoutManager
            // The flag is false only when opened from customize detection.
            adapter = FaceProblemAdapter(this@DetectResultStaticActivity, !"定制检测".equals(fromPath))
            rvRisk.adapter = adapter
            //rv的纵向滚动监听
            rvRisk.addOnScrollListener(DetectResultScrollListener(this@DetectResultStaticActivity))

            // One scroller instance is reused for every click. Its targetPosition is overwritten
            // before each scroll starts.
            smoothScroller = SnapToStartScroller(activityContext)
            //1,2,3级点击监听
            for (i in 0 until rgRisk.childCount) {
                // The child index i selects the level. Index 0 is riskButton1 (rating 2) and index
                // 2 is riskButton3 (rating 0). The check states are set by hand so that exactly
                // one button is checked.
                rgRisk.getChildAt(i).onClick {
                    ablTitle.setExpanded(false)
                    riskButton1.isChecked = i == 0
                    riskButton2.isChecked = i == 1
                    riskButton3.isChecked = i == 2
                    // The scroll target is the number of items in the levels before this one. With
                    // riskCount3 = 3 and riskCount2 = 2, the first button scrolls to position 5
                    // and the third button scrolls to 0.
                    var target = 0
                    when (i) {
                        0 -> target = riskCount3 + riskCount2
                        1 -> target = riskCount3
                    }
                    // Skips scrolling while the adapter has no items.
                    if (adapter!!.itemCount > 0) {
                        smoothScroller?.targetPosition = target
                        layoutManager?.startSmoothScroll(smoothScroller)
                    }
                }
            }
            //7种问题点击监听
            for (i in 0 until rlTopTitle.childCount) {
                rlTopTitle.getChildAt(i).onClick {
                    ablTitle.setExpanded(false)
                    var target = 0
                    // Child positions map to fixed category names. A child beyond index 6 gives
                    // null and scrolls to position 0.
                    val cate = when (i) {
                        0 -> "Splash"
                        1 -> "DarkEyeCircle"
                        2 -> "Pore"
                        3 -> "BlackHeads"
                        4 -> "Wrinkle"
                        5 -> "Water"
                        6 -> "Acne"
                        else -> null
                    }
                    cate?.let {
                        // The adapter resolves the category name to a list position, which becomes
                        // the scroll target.
                        target = adapter!!.indexOfCategory(it)
                    }
                    if (adapter!!.itemCount > 0) {
                        smoothScroller?.targetPosition = target
                        layoutManager?.startSmoothScroll(smoothScroller)
                    }
                }
            }
            tvCustomizeBtn.onClick {
                Report.reportEvent(
                    "DetectionJG_CK",
                    "button" to "为我定制计划"
                )
                TDAnalyticsManager.trackUIClick("检测结果页-为我定制计划")
                UserPreferences.setDetect()
                // Opens CustomizeActivity with the "检测结果" source tag. This page is not finished,
                // so it stays on the back stack.
                CustomizeActivity.launch(
                    this@DetectResultStaticActivity,
                    "检测结果",
                    true
                )
            }

            //AppBar监听
            ablTitle.addOnOffsetChangedListener(DetectResultAppBarListener(binding))
        }
    }

    /**
     * Overriding without calling super makes the system back action do nothing.
     */
    override fun onBackPressed() {
    }

    companion object {
        /**
         * analysisPath is put only when non-empty, and initView treats an absent value as empty.
         * detectData is declared nullable, but initView requires it to be present.
         */
        fun launch(
            context: Context,
            analysisPath: String,
            detectData: DetectData?,
            fromPath: String
        ) {
            Intent(context, DetectResultStaticActivity::class.java).apply {
                putExtra("DetectResultData", detectData)
                if (analysisPath.isNotEmpty())
                    putExtra("DetectAnalysisPath", analysisPath)
                putExtra("FromPath", fromPath)
                context.startActivity(this)
            }
        }
    }
}
