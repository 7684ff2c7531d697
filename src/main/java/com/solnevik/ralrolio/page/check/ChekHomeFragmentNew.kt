/*
 * A screen for a check home page, built as a fragment with a header row and a body row in one
 * list. onFirstResume moves the content view into a UILoader in the loading state and asks the
 * view model for the page data. Three view model streams fill the fields scoreData, recommendList
 * and remainingChances, then refresh the header or body row by its type key. The row binders read
 * those fields when they run, so each field must be set before its row is refreshed. The header's
 * detect button needs membership and a passing count check before it opens the detection screen.
 */
package com.solnevik.ralrolio.page.check

import app.viewholder.CourseBigCoverAdapter
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.impl.utils.executor.loadRoundedBitmap
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.base.Report
import com.solnevik.core.BaseApp
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentCheckHomeNewBinding
import com.solnevik.ralrolio.databinding.ItemCheckhomeArticalBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.check.module.ScoreData
import com.solnevik.ralrolio.page.check.vm.CheckHomeViewModel
import com.solnevik.ralrolio.page.check.widget.SkinFlake
import com.solnevik.ralrolio.page.common.dialog.CommonTipsDialog
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.detect.activity.DetectResultStaticActivity
import com.solnevik.ralrolio.page.detect.activity.InviteDetectActivity
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.state.UIState
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.ralrolio.page.web.WebActivity
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewbinding.ViewBindingDelegate2
import flake.FlakeItem
import me.jessyan.autosize.utils.AutoSizeUtils
import shadow.loadShadow

class ChekHomeFragmentNew : BaseFragment(){
    private val mBinding by ViewBindingDelegate2(FragmentCheckHomeNewBinding::class.java, this)
    val viewModel: CheckHomeViewModel by viewModels()
    private val recommendAdapter by lazy { CourseBigCoverAdapter() }
    /**
     * Stays null until onFirstResume builds the loader, so a score result that arrives earlier
     * skips the SUCCESS state change through the ?. call.
     */
    private var loader : UILoader? = null
    /**
     * While this is null, the body binder leaves the body row's views as they are.
     */
    private var scoreData : ScoreData ? = null
    /**
     * This is handed to setFlakes as it stands, so it may still be null when the header first
     * binds.
     */
    private var recommendList : MutableList<FlakeItem> ? = null

    /**
     * Starts at 0, so the result link stays invisible until checkResultData emits a positive
     * value.
     */
    private var remainingChances = 0

    /**
     * These keys tie header and body to the refresh calls in observe(); the keys passed to
     * notifyItemChangeByType must be the strings given to header.type and body.type.
     */
    private val typeHeader = "typeHeader"
    private val typeBody = "typeBody"

    override fun onFirstResume() {
        Report.reportEvent("Detection_Table_IM")
        AppsFlyerLib.getInstance().logEvent(BaseApp.context, "detect_im", null)
        TDAnalyticsManager.trackUILaunch("检测table", null)

        (mBinding.llContent.parent as? ViewGroup)?.let {
            it.removeView(mBinding.llContent)
            object : UILoader(requireContext()) {
                override fun createContentView(): View {
                    return mBinding.llContent
                }
            }.apply {
                // Only the score observer sets SUCCESS. The flake list and the check result do not
                // end the loading state.
                setState(UIState.LOADING)
                loader = this
                it.addView(this)
                viewModel.loadCheckHomeData()
            }
        }
    }
    override fun initView() {
        Log.e("checkRv","initRv")
        val checkRv = mBinding.checkRv
        val header = checkRv.register(R.layout.fragment_check_home_header)
        // This binder runs again each time the header is refreshed. It reads recommendList and
        // remainingChances at that moment, so their values must be set before the header is
        // refreshed.
        header.onBind = { holder ->
            val api = holder.getView<SkinFlake>(R.id.skinFlake)
            api?.setFlakes(recommendList, api)
            api?.setOnWaterItemListener(CheckCallback(this, 1))

            holder.getView<LinearLayout>(R.id.checkShadow)?.loadShadow()
            holder.getView<View>(R.id.skinFlake)?.loadShadow()

            holder.getView<RelativeLayout>(R.id.testReportCl)
                ?.onClick {
                    Report.reportEvent("Detection_Table_CK","button" to "AI皮肤检测")
                    TDAnalyticsManager.trackUIClick("检测table-AI皮肤检测")

                    // Non-members go to the VIP screen, and only members reach the count check.
                    if (AccountManager.isMember()) {
                        // A true first value opens the invite detection screen, and false shows
                        // the limit dialog. The second value is not used here.
                        viewModel.checkCount { b, lessonPackage ->
                            if (b!!) {
                                activity?.let { InviteDetectActivity.start(it, "检测table", true) }
                            } else {
                                Report.reportEvent("Detection_Restrict_IM")
                                TDAnalyticsManager.trackUILaunch("检测限制次数弹窗", null)
                                CommonTipsDialog(requireContext()).apply {
                                    content=LanguageHolder.instance.w2
                                    negativeVisible=false
                                    // Keeps the dialog's own positive text when x2 is null or
                                    // empty.
                                    positiveText=LanguageHolder.instance.x2.takeIf { !it.isNullOrEmpty() }?:positiveText
                                    positiveAction={

                                    }
                                }.show()
                            }
                        }

                    } else {
                        VipActivity.launch(requireContext(), "Recustomize")
                    }
                }
            holder.setText(R.id.tv_detect, LanguageHolder.instance.s1)

            val checkResultTv = holder.getView<TextView>(R.id.tv_checkResult)
            val content = SpannableString(LanguageHolder.instance.u2)
            content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            checkResultTv?.text = content
            checkResultTv?.visibility = if (remainingChances>0) View.VISIBLE else View.INVISIBLE

            checkResultTv?.onClick {
                // The callback closes this loading view. A null result only closes it and does not
                // open the result screen.
                showLoading()
                Report.reportEvent("Detection_Table_CK","button" to "检测结果")
                TDAnalyticsManager.trackUIClick("检测table-检测结果")
                viewModel.requestCheckResult(remainingChances){
                    dismissLoading()
                    it?.let {
                        DetectResultStaticActivity.launch(requireContext(),"",it,"检测table")
                    }
                }
            }
        }
        header.type = typeHeader

        val body = checkRv.register(R.layout.fragment_check_home_body)
        body.onBind = { holder ->
                scoreData?.let {
                    holder.setText(R.id.tv_title, it.title!!)
                    holder.setText(R.id.tv_score_body, it.infomation)

                    val iv = holder.getView<ImageView>(R.id.iv_bg)
                    holder.setText(R.id.tv_artical, LanguageHolder.instance.v2)
                    // loads the score image into the background view
                    iv!!.loadRoundedBitmap(scoreData?.image, false, 22)

                    val recommendLayout = holder.getView<LinearLayout>(R.id.ll_recommend)
                    // The binder runs again on every body refresh, so old article rows are cleared
                    // first; without this, each refresh would add duplicates.
                    recommendLayout?.removeAllViews()

                    scoreData?.article?.forEach { articalItem ->
                        val contentBinding = ItemCheckhomeArticalBinding.inflate(
                            LayoutInflater.from(
                                checkRv.context
                            ), null, false
                        )
                        recommendLayout?.addView(contentBinding.root)
                        // The row is inflated with no parent, so it has no layout params until
                        // addView gives it the LinearLayout defaults. That is why this cast comes
                        // after addView.
                        val linearLayoutParams = contentBinding.root.layoutParams as LinearLayout.LayoutParams
                        // Converts 15 dp to pixels for the current screen density.
                        linearLayoutParams.leftMargin = AutoSizeUtils.dp2px(
                            BaseApp.context,
                            15f
                        )
                        contentBinding.tvTitle.text = articalItem.title
                        // Setting the params back on the view is what applies the new left margin.
                        contentBinding.root.layoutParams = linearLayoutParams

                        contentBinding.root.onClick { _ ->
                            Report.reportEvent("Detection_Table_CK","button" to "文章")
                            Report.reportEvent("Article_amt", "title" to articalItem.eventTracking.orEmpty())
                            TDAnalyticsManager.track("article_amt") {
                                put("name", articalItem.eventTracking)
                            }
                            TDAnalyticsManager.trackUIClick("检测table-文章")
                            WebActivity.start(checkRv.context,
                                " ",articalItem.url)
                        }
                    }

                    val courseRv = holder.getView<RecyclerView>(R.id.rv_course)
                    // Each bind makes a new adapter with lessonPackages as its items, and it
                    // replaces the one the course list had before.
                    val courseAdapter = CourseBigCoverAdapter()
                    courseRv?.adapter = courseAdapter
                    courseAdapter.setItems(scoreData?.lessonPackages)
                    courseAdapter.onItemClick = { pos, _, lessonName ->
                        activity?.let {
                            Report.reportEvent("Detection_Table_CK","button" to "课程板块")

                            TDAnalyticsManager.trackUIClick("检测table-课程")
                            // The clicked position and lesson name go straight to the course
                            // introduction screen.
                            CourseIntroductionActivity.start(it, pos, lessonName, null, false, "检测页推荐")
                        }
                    }

                }

            }
        body.type = typeBody

        // This runs after both rows have their binders and type keys.
        mBinding.checkRv.build()


    }

    /**
     * Nothing is loaded here. The data request starts in onFirstResume.
     */
    override fun initData() {
    }

    override fun observe() {
        super.observe()
        viewModel.checkResultData.observe(this){
            // This stores the last check id (0 when there is none) and rebinds the header so the
            // result link's visibility follows it.
            remainingChances = it
            mBinding.checkRv.notifyItemChangeByType(typeHeader)
        }
        // This stream delivers the list that the header's SkinFlake shows.
        viewModel.checkCountResult.observe(this){
            recommendList = it
            mBinding.checkRv.notifyItemChangeByType(typeHeader)
        }
        // The score result ends the loading state and fills the body row.
        viewModel.scoreResult.observe(this){
            loader?.setState(UIState.SUCCESS)
            scoreData=it
            // The body refresh is posted to the list's message queue, so it runs after this
            // observer call returns.
            mBinding.checkRv.post { mBinding.checkRv.notifyItemChangeByType(typeBody) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false, so it is returned unattached and container
        // is used only for layout params.
        return inflater.inflate(R.layout.fragment_check_home_new, container, false)
    }

    /**
     * The companion object is empty and declares no members.
     */
    companion object

}
