/*
 * Runs a detection home screen. onFirstResume moves the content view into a UILoader that shows a
 * loading state, then asks CheckHomeViewModel to load data. The observers set up in observe fill
 * the skin view, the article rows and the course list, and switch the loader to success when
 * scoreResult emits. The loader field links these two paths. Each click handler logs Report and
 * TDAnalyticsManager events before it opens the next activity or dialog.
 */
package com.solnevik.ralrolio.page.check

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.camera.core.impl.utils.executor.loadRoundedBitmap
import androidx.fragment.app.viewModels
import viewbinding.ViewBindingDelegate2
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.base.Report
import com.solnevik.core.BaseApp
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentCheckHomeBinding
import com.solnevik.ralrolio.databinding.ItemCheckhomeArticalBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.check.vm.CheckHomeViewModel
import com.solnevik.ralrolio.page.common.dialog.CommonTipsDialog
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.detect.activity.DetectResultStaticActivity
import com.solnevik.ralrolio.page.detect.activity.InviteDetectActivity
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.state.UIState
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.ralrolio.page.web.WebActivity
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import app.viewholder.CourseBigCoverAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import viewext.fitStatusHeight

class ChekHomeFragment : BaseFragment() {

    private val mBinding by ViewBindingDelegate2(FragmentCheckHomeBinding::class.java, this)

    private val viewModel by viewModels<CheckHomeViewModel>()
    val recommendAdapter : CourseBigCoverAdapter by lazy { CourseBigCoverAdapter() }

    override fun observe() {
        super.observe()

        viewModel.checkCountResult.observe(this){
            mBinding.skin.setFlakes(it,mBinding.skin)
        }

        // An id above 0 shows the result menu. Otherwise it becomes INVISIBLE, which keeps its
        // layout space. The click listener is set again on every emission, so it always requests
        // the latest id.
        viewModel.checkResultData.observe(this){ id ->
            mBinding.tvRightMenu.visibility = if (id > 0) View.VISIBLE else View.INVISIBLE
            mBinding.tvRightMenu.onClick{
                showLoading()
                Report.reportEvent("Detection_Table_CK", "button" to "检测结果")
                TDAnalyticsManager.trackUIClick("检测table-检测结果")
                // dismissLoading runs whatever comes back, but a null result opens nothing and
                // leaves the user on this page.
                viewModel.requestCheckResult(id){ data ->

                    dismissLoading()
                    data?.let {
                        DetectResultStaticActivity.launch(requireContext(),"",it,"检测table")
                    }
                }
            }
        }

        mBinding.skin.setOnWaterItemListener {
            viewModel.postScoreById(it)
        }
        mBinding.rvCourse.adapter = recommendAdapter
        // The second callback argument is ignored. If the fragment is detached, activity is null
        // and the click does nothing.
        recommendAdapter.onItemClick = { position, _, dayNumString ->
            this@ChekHomeFragment.activity?.let {
                Report.reportEvent("Detection_Table_CK", "button" to "课程板块")
                TDAnalyticsManager.trackUIClick("检测table-课程")
                CourseIntroductionActivity.start(
                    it,
                    position,
                    dayNumString,
                    null,
                    false,
                    "检测页推荐",
                )
            }
        }

        viewModel.scoreResult.observe(this){
            // loader stays null until onFirstResume has wrapped the content, and in that case the
            // state change is skipped. A null result clears the texts and the article list, and
            // passes null to the adapter.
            loader?.setState(UIState.SUCCESS)
            mBinding.tvSkinTitle.text = it?.title
            mBinding.tvSkinDesc.text = it?.infomation
            mBinding.ivSkinImg.loadRoundedBitmap(it?.image, false, 22)
            // Clearing the old rows first keeps repeated emissions from stacking duplicate
            // articles.
            mBinding.llArticle.removeAllViews()
            it?.article?.forEach {
                val itemBinding = ItemCheckhomeArticalBinding.inflate(LayoutInflater.from(context),null,false)
                mBinding.llArticle.addView(itemBinding.root)
                // The row is inflated without a parent, so addView gives it default params from
                // llArticle. This cast only works if those params are LinearLayout params.
                // Assigning them back below applies the 15dp left margin.
                val lp = itemBinding.root.layoutParams as LinearLayout.LayoutParams
                lp.leftMargin = AutoSizeUtils.dp2px(BaseApp.context, 15)

                itemBinding.tvTitle.text = it.title
                itemBinding.root.layoutParams = lp
                itemBinding.root.onClick { _ ->
                    Report.reportEvent("Detection_Table_CK", "button" to "文章")
                    // Report gets an empty string when eventTracking is null, but the TD event
                    // receives the raw value.
                    Report.reportEvent("Article_amt","title" to it.eventTracking.orEmpty())
                    TDAnalyticsManager.track("article_amt"){
                        put("name",it.eventTracking)
                    }
                    TDAnalyticsManager.trackUIClick("检测table-文章")
                    WebActivity.start(mBinding.root.context," ",it.url)
                }
            }
            recommendAdapter.setItems(it?.lessonPackages)
        }
    }

    private var loader : UILoader? = null
    override fun onFirstResume() {
        Report.reportEvent("Detection_Table_IM")
        TDAnalyticsManager.trackUILaunch("检测table", null)
        // With no parent the block is skipped, so the data load is never requested. The content
        // must leave its parent before UILoader can adopt it, because a view can have only one
        // parent. The loader is then appended to the end of the parent, not placed at the
        // content's old index.
        mBinding.llContent.parent?.let {
            val group = it as? ViewGroup ?: return@let
            group.removeView(mBinding.llContent)
            // Wrap the content in a loader that shows the loading state until the data arrives
            val contentLoader = object : UILoader(requireContext()){
                override fun createContentView(): View {
                    return mBinding.llContent
                }
            }
            contentLoader.setState(UIState.LOADING)
            loader = contentLoader
            group.addView(contentLoader)
            viewModel.loadCheckHomeData()
        }
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding.linearContent.fitStatusHeight()
        mBinding.skin.fitStatusHeight()
        mBinding.tvSkinDetection.text = LanguageHolder.instance.skinDetectionText
        mBinding.tvImproveTip.text = LanguageHolder.instance.improveTipText
        val tet = LanguageHolder.instance.rightMenuText
        val ss = SpannableString(tet)
        // The span covers the whole text, from 0 to its length. An empty text gets a zero-length
        // span.
        ss.setSpan(UnderlineSpan(), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvRightMenu.text = ss

        mBinding.rlStartSkin.onClick {
            Report.reportEvent("Detection_Table_CK", "button" to "AI皮肤检测")
            TDAnalyticsManager.trackUIClick("检测table-AI皮肤检测")
            // Non-members go straight to VipActivity. Members first have their remaining detection
            // count checked. A null success value makes the !! throw.
            if (AccountManager.isMember()) {
                viewModel.checkCount { success, msg ->
                    if (success!!) {
                        activity?.let { InviteDetectActivity.start(it,"检测table",true) }
                    } else {
                        Report.reportEvent("Detection_Restrict_IM")
                        TDAnalyticsManager.trackUILaunch("检测限制次数弹窗", null)
                        // The limit dialog shows only a confirm button that does nothing. Its
                        // label changes only when detectLimitConfirm is non-null and not empty.
                        CommonTipsDialog(requireContext()).apply {
                            content = LanguageHolder.instance.detectLimitContent
                            negativeVisible = false
                            LanguageHolder.instance.detectLimitConfirm?.let {
                                if (it.isNotEmpty()) {
                                    positiveText = it
                                }
                            }
                            positiveAction = {

                            }
                        }.show()
                    }
                }
            } else {
                VipActivity.launch(requireContext(),"Recustomize")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it, and the fragment manager adds it to the
        // container.
        return inflater.inflate(R.layout.fragment_check_home, container, false)
    }
}
