/*
 * Shows the training report tab: a user header, aggregate training statistics, per-body-part
 * durations, a day-grouped record chart and a strip of recent courses. initData subscribes to
 * event-bus channels, account changes and plan data, and initView sets localized labels, click
 * handlers and the recent-course adapter. observeLoginState binds RecordViewModel LiveData to the
 * views: trainData fills the stats, recentTrainData is handed to groupFullByDay, groupedTrainData
 * feeds the chart and trainImageResult feeds the adapter. onFirstResume wraps the content in a
 * loader and requests getUserTrain, and the trainData observer switches that loader to SUCCESS.
 * The trainIndex field holds the last reported score, and the trainImageResult observer relies on
 * recommendAdapter having been assigned in initView.
 */
package com.solnevik.ralrolio.page.record

import com.solnevik.core.utils.ext.toast
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.base.Report
import com.solnevik.core.BaseFragment
import com.solnevik.core.LoadState
import com.solnevik.core.utils.AppPrefs
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentRecordBinding
import com.solnevik.ralrolio.databinding.ItemFragmentRecordTimeBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.event.CameraRecordFinishEvent
import com.solnevik.ralrolio.event.ExerciseFinishEvent
import com.solnevik.ralrolio.event.ExerciseFinishNotifyTimeEvent
import com.solnevik.ralrolio.event.UploadTrainingSuccessEvent
import com.solnevik.ralrolio.page.coursestatistics.model.Statistics
import com.solnevik.ralrolio.page.coursestatistics.model.Train
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.exercise.ExerciseMainActivity
import com.solnevik.ralrolio.page.home.adapter.CourseBigCoverAdapter
import com.solnevik.ralrolio.page.home.adapter.RecentItemDecoration
import com.solnevik.ralrolio.page.login.dialog.LoginDialog
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.login.model.UserInfoModel
import com.solnevik.ralrolio.page.login.vm.LoginViewModel
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.ralrolio.page.my.views.ProfileActivity
import com.solnevik.ralrolio.page.my.views.WrapLayoutManager
import com.solnevik.ralrolio.page.record.vm.RecordViewModel
import com.solnevik.ralrolio.page.setting.SettingActivity
import com.solnevik.ralrolio.page.state.UIState
import com.solnevik.ralrolio.page.tuibian.StatisticTransformationActivity
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.ralrolio.utils.ScoreRanges
import com.solnevik.ralrolio.utils.preference.PrefsStore
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import listener.OnItemViewListener
import viewbinding.ViewBindingDelegate2
import appcontext.AppContextHolder
import viewext.ViewUtils
import java.text.SimpleDateFormat

/**
 * 训练报告页面
 */

class ReportFragment : BaseFragment() {
    companion object

    val binding by ViewBindingDelegate2(FragmentRecordBinding::class.java, this)

    /**
     * Holds the Lazy itself rather than delegating, so the LoginViewModel is only resolved on the
     * first .value access in observeLoginState.
     */
    private val loginViewModelLazy = viewModels<LoginViewModel>()

    private var trainList: List<Train>? = null
    /**
     * Stays null until onFirstResume builds the loader; the trainData observer uses a safe call,
     * so emissions before that leave no loader state to update.
     */
    private var loadingView: UILoader? = null

    /** 登录后显示的视图 */
    private lateinit var loginViews: ArrayList<AppCompatImageView>

    val recordViewModel: RecordViewModel by viewModels()

    override fun initData() {
        // Each bus channel is keyed by the event class name, and the shared observer type gets a
        // distinct integer (0 to 3) for each of the four events.
        LiveEventBus.get<Any>(ExerciseFinishEvent::class.java.name)
            .observe(this, ReportEventObserver(this, 0))
        LiveEventBus.get<Any>(CameraRecordFinishEvent::class.java.name)
            .observe(this, ReportEventObserver(this, 1))
        LiveEventBus.get<Any>(UploadTrainingSuccessEvent::class.java.name)
            .observe(this, ReportEventObserver(this, 2))
        LiveEventBus.get<Any>(ExerciseFinishNotifyTimeEvent::class.java.name)
            .observe(this, ReportEventObserver(this, 3))
        AccountManager.userInfoLiveData.observe(this) {
            fillUserInfo(it)
        }
        // Despite their names, both indices below are the last matching positions. If the last
        // completed plan is the final element, the first plan is chosen; otherwise the last plan
        // with training == true is chosen. Example: complete flags [true,true,true] give 2 ==
        // size-1, so plan 0 opens. Complete flags [true,false,false] with training
        // [false,true,false] give plan 1. An empty list gives -1 == -1, and getOrNull(0) is null,
        // so the toast shows.
        recordViewModel.userPlanData.observe(this) {

            it?.let {planList ->
                val firstPendingIndex = planList.indexOfLast { it.trainComplete == true}
                val firstTraningIndex = planList.indexOfLast { it.training == true}
                var selectedItem = planList.getOrNull(if (firstPendingIndex == planList.size - 1) {
                   0
                } else {
                    firstTraningIndex
                })
                // A -1 index (no plan in training) also lands here, because getOrNull(-1) returns
                // null.
                if (selectedItem == null) {
                    "暂无课程".toast()
                    return@let
                }
                // When the fragment is detached, context is null and the launch is skipped without
                // any message.
                context?.let {
                    ExerciseMainActivity.start(it, selectedItem.id)
                }
            }
        }
    }

    override fun initView() {
        ViewUtils.show(binding.llTopContainer)
        binding.tvStats.text = LanguageHolder.instance.stats
        binding.tvRecordTip.text = LanguageHolder.instance.getTransformationLastDaysTips("30")
        binding.tvTrainTip.text = LanguageHolder.instance.trainTip
        binding.tvDuration.text = LanguageHolder.instance.duration
        binding.tvBreak.text = LanguageHolder.instance.breakLabel
        binding.tvStreak.text = LanguageHolder.instance.streak
        binding.tvTrans.text = LanguageHolder.instance.trans
        // The bind label gets a literal " +" suffix appended after the localized text.
        binding.ivBind.text = LanguageHolder.instance.bind + " +"
        binding.tvVipBannerTips.text = LanguageHolder.instance.vipBannerTips
        binding.tvSee.text = LanguageHolder.instance.see
        binding.tvRecordTip.text = LanguageHolder.instance.recordTip
        binding.tvRecentcourse.text = LanguageHolder.instance.recentCourse
        binding.tvUserName.text = LanguageHolder.instance.userName

        binding.tvTrainTip.setOnClickListener(ReportClickListener(this, 0))
        binding.tvTrans.setOnClickListener(ReportClickListener(this, 1))
        binding.rlSee.onClick {
            // The click on rlSee opens the transformation page only when date keys exist. Whether
            // the transformation page receives data depends on there being more than one day
            // group at the moment of the click.
            if (!recordViewModel.dateKeys.isEmpty()) {
                if (recordViewModel.dayGroups.size > 1) {
                    TDAnalyticsManager.trackUIClick("报告table-蜕变查看")
                    Report.reportEvent(
                        "Report_Table_CK",
                        Pair("button", "蜕变查看")
                    )
                    requireContext().run {
                        // dayGroups goes through putStringArrayListExtra, so it has to be an
                        // ArrayList<String>.
                        val trainDatas = recordViewModel.dayGroups
                        val intent = Intent(this, StatisticTransformationActivity::class.java)
                        intent.putExtra("isEmpty", false)
                        intent.putStringArrayListExtra("trainData", trainDatas)
                        startActivity(intent)
                    }
                } else {
                    TDAnalyticsManager.trackUIClick("报告table-蜕变查看")
                    Report.reportEvent(
                        "Report_Table_CK",
                        Pair("button", "蜕变查看")
                    )
                    requireContext().run {
                        val intent = Intent(this, StatisticTransformationActivity::class.java)
                        intent.putExtra("isEmpty", true)
                        intent.putStringArrayListExtra("trainData", null)
                        startActivity(intent)
                    }
                }

            }

        }

        // Assigned here and read by the trainImageResult observer; LessonPackage items are
        // rendered by CourseBigCoverAdapter.
        recommendAdapter = MultiTypeAdapter().apply {
            register(LessonPackage::class.java, CourseBigCoverAdapter().apply {
                // The index, strings and name delivered by the item callback are forwarded
                // unchanged to CourseIntroductionActivity.launch, with the source label "最近练习".
                listener = OnItemViewListener { index, strings, name ->
                    Report.reportEvent(
                        "Report_Table_CK",
                        Pair(
                            "button",
                            "最近"
                        )
                    )
                    TDAnalyticsManager.trackUIClick("报告table-最近")
                    CourseIntroductionActivity.launch(
                        requireContext(),
                        index,
                        name,
                        strings,
                        false,
                        "最近练习"
                    )
                }
            })
        }
        binding.rvRecent.apply {
            adapter = recommendAdapter
            // Horizontal orientation, not reversed, so recent courses scroll sideways in list
            // order.
            layoutManager = WrapLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(RecentItemDecoration())
        }
        binding.relaToUpdate.onClick {
            VipActivity.launch(requireContext(), "Mine")
        }
        binding.ivBind.onClick {
            Report.reportEvent("Report_Table_CK", Pair("button", "绑定"))
            TDAnalyticsManager.trackUIClick("报告table-绑定")
            LoginDialog(requireContext()).also {
                it.trackSource = "我的页"
            }.showDialog()
        }

        // Fills the header from the cached user right away, so it does not wait for
        // userInfoLiveData to emit; the same method also runs on every later emission.
        fillUserInfo(AccountManager.currentUser)

    }

    /**
     * Calls super first, then adds this fragment's own observers.
     */
    override fun observeLoginState() {
        super.observeLoginState()

        loginViewModelLazy.value.loadStatus.observe(this) { it ->
            when (it.status) {
                // Both success and failure of the login load hide the spinner and reload recent
                // training, so the recent list refreshes whatever the login result.
                LoadState.SUCCESS, LoadState.FAILED -> {
                    dismissLoading()
                    recordViewModel.getUserTrainRecently()
                }
                LoadState.LOADING -> showLoading()
                else -> {}
            }
        }


        recordViewModel.trainData.observe(this) { stats: Statistics? ->
            loadingView?.setState(UIState.SUCCESS)
            // For users without a third-party binding, the stored lastShowTime is refreshed once
            // the configured interval has elapsed. Example: the default "7" days gives 7 ×
            // 86,400,000 = 604,800,000 ms, and a never-set value of 0 always passes the check.
            if (!AccountManager.isThreeIdBound()) {
                val lastShowTime =
                    PrefsStore.prefs?.getLong("lastShowTime", 0L) ?: 0L
                if (lastShowTime < System.currentTimeMillis() - AppPrefs.getString(
                        "PUBLIC_CONFIG_statisticTipInterval",
                        "7"
                    )!!.toInt()
                        .times(24 * 60 * 60 * 1000L)
                ) {
                    PrefsStore.editor?.let {
                        it.putLong("lastShowTime", System.currentTimeMillis())
                        it.commit()
                    }
                }
            }
            stats?.let {
                it.trainIndex?.let { trainIndex ->
                    trainIndex.toInt().let {
                        // A score of 0 is shown as "--" rather than a number.
                        binding.tvTrainValue.text = if (it == 0) "--" else it.toString()
                        // Reports only positive scores that differ from the last one seen, so
                        // repeated emissions of the same value are not reported twice.
                        if (it > 0 && it != this.trainIndex) {
                            // Scores below 20 get no mark and exactly 20 gets "20分". Otherwise
                            // each "a-b" label is split on "-", any "分" suffix is stripped, and
                            // the inclusive range is tested. Example: a label "41-60分" parses to
                            // 41..60, which matches 55. If no label matches, indexOfFirst gives -1
                            // and getOrNull yields null.
                            val mark = if (it < 20) null else if (it == 20) "20分" else ScoreRanges.scoreRangeLabels.getOrNull(
                                ScoreRanges.scoreRangeLabels.indexOfFirst { label ->
                                    label.split("-").map { part -> part.removeSuffix("分").toInt() }.let { range ->
                                        it in range[0]..range[1]
                                    }
                                }
                            )
                            // A null mark is sent to this reporter as an empty string, while the
                            // TD event below receives the null itself.
                            Report.reportEvent("Train_Index", Pair("mark", mark.orEmpty()))
                            TDAnalyticsManager.track("train_index") {
                                put("mark", mark)
                            }
                        }
                    }
                    // Stored even when the score is 0, so after a 0 the next positive score counts
                    // as changed and is reported again.
                    this.trainIndex = trainIndex.toInt()
                }
                val recentUnitDays = LanguageHolder.instance.recentUnitDays
                val recentUnitTimes = LanguageHolder.instance.recentUnitTimes
                // The localized template has {number} replaced by the day count, and the highlight
                // range starts at 0 and spans the digit count. It therefore lines up with the
                // number only when {number} opens the template, for example 12 days giving 0..2.
                binding.tvBreakReal.text = ViewUtils.highlight(recentUnitDays.replace("{number}",it.days.toString()),0..it.days.toString().length, AppContextHolder.getContext().getColor(R.color.color_7B9FFF))
                binding.tvStreakReal.text = ViewUtils.highlight(recentUnitTimes.replace("{number}",it.complateCount.toString()),0..it.complateCount.toString().length, AppContextHolder.getContext().getColor(R.color.color_7B9FFF))
                // A null duration leaves the previous duration text in place.
                it.duration?.toInt()?.let {
                    binding.tvDurationReal.text =
                        recordViewModel.formatDuration(it, true)
                }
                // Clears the old rows first, so each emission rebuilds the list instead of
                // appending duplicates.
                binding.llBodyTime.removeAllViews()
                (it.bodyPart?.size ?: 0).let { size ->
                    for (i in 0 until size) {
                            ItemFragmentRecordTimeBinding.inflate(LayoutInflater.from(context), null, false).also{
                                // Unknown or missing body-part keys get an empty label instead of
                                // failing.
                                it.tvDays.text =  when(stats.bodyPart?.getOrNull(i)) {
                                    "eye" -> LanguageHolder.instance.eyes
                                    "lowerjaw" -> LanguageHolder.instance.lowerjaw
                                    "forehead" -> LanguageHolder.instance.forehead
                                    "mouth" -> LanguageHolder.instance.mouth
                                    "nose" -> LanguageHolder.instance.nose
                                    "cheek" -> LanguageHolder.instance.cheek
                                    "neck" -> LanguageHolder.instance.neck
                                    else -> ""
                                }

                                // A missing duration at this index is shown as 0.
                                it.tvDaysReal.text = recordViewModel.formatDuration(stats.bodyDuration?.getOrNull(i) ?: 0, false)
                                // The divider is hidden on the last row; with three parts, only
                                // rows 0 and 1 show it.
                                it.line.isVisible = i < size -1
                                binding.llBodyTime.addView(
                                    it.root
                                )
                            }
                        }
                    }
            }
        }

        // A null list is ignored, so the previous chart and trainList stay as they were.
        recordViewModel.recentTrainData.observe(this) { trains: List<Train>? ->
            if (trains != null) {
                trainList = trains
                recordViewModel.groupFullByDay(trains)
            }
        }
        recordViewModel.groupedTrainData.observe(this, { it: ArrayList<CalenderWraper>? -> binding.recordChart.setRecords(it) })

        recordViewModel.trainImageResult.observe(this) {
            // Replaces the whole item list and refreshes every row.
            recommendAdapter.items = it
            recommendAdapter.notifyDataSetChanged()
            // An empty result hides both the title and the list; the logged-out branch of
            // fillUserInfo hides them too.
            if (!it.isEmpty()) {
                binding.tvRecentcourse.text = LanguageHolder.instance.recentCourse
                binding.tvRecentcourse.isVisible = true
                binding.rvRecent.isVisible = true
            } else {
                binding.tvRecentcourse.isGone = true
                binding.rvRecent.isGone = true
            }
        }


    }

    /**
     * Accessing it before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var recommendAdapter: MultiTypeAdapter

    override fun onFirstResume() {
        Report.reportEvent("Report_Table_IM")
        AppsFlyerLib.getInstance()
            .logEvent(AppContextHolder.getContext(), "report_im",null)
        TDAnalyticsManager.trackUILaunch("报告table",null)
        // 用加载视图替换内容容器
        val parent = binding.llContentWraper.parent as ViewGroup
        parent.removeView(binding.llContentWraper)
        loadingView = object : UILoader(requireContext()) {
            override fun createContentView(): View  = binding.llContentWraper

        }.also {
            it.setState(UIState.LOADING)

            // The loader is appended to the original parent and starts in LOADING until trainData
            // arrives.
            parent.addView(it)
        }

        // Requests the statistics that the trainData observer renders.
        recordViewModel.getUserTrain()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_record, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Recent training is reloaded on every resume, but only for logged-in users.
        if (AccountManager.isLoggedIn()) {
            recordViewModel.getUserTrainRecently()
        }
    }

    // 上次上报的训练指数
    private var trainIndex = 0;
    /**
     * Runs from initView and on every userInfoLiveData emission, so on each call it rebuilds
     * loginViews and re-registers the header click handlers. A logged-in state with a null user
     * updates only the bind button, the constraints and the default user-type text.
     */
    fun fillUserInfo(user: UserInfoModel?) {
        val b = binding
        // 顶部信息
        loginViews = arrayListOf(b.imageVip)
        b.imageAvater.onClick {
            Report.reportEvent("Mine_CK", Pair("button", "头像昵称"))
            if (AccountManager.isLoggedIn()) requireActivity().startActivity(Intent(requireActivity(), ProfileActivity::class.java)) else {
                LoginDialog(requireContext()).also {
                    it.trackSource = "我的页"
                }.showDialog()
            }
        }

        b.conTopHead.onClick {
            requireActivity().startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }

        b.tvUserName.onClick {
            Report.reportEvent("Mine_CK", Pair("button", "头像昵称"))
            if (AccountManager.isLoggedIn()) requireActivity().startActivity(Intent(requireActivity(), ProfileActivity::class.java))  else {
                LoginDialog(requireContext()).also {
                    it.trackSource = "我的页"
                }.showDialog()
            }
        }

        // The bind button is shown only while no third-party account is bound.
        b.ivBind.visibility = if (AccountManager.isThreeIdBound()) View.GONE else View.VISIBLE

        if (!AccountManager.isThreeIdBound()) {
            // 取消底部约束
            b.tvUserName.layoutParams = (b.tvUserName.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
            b.imageVip.layoutParams = (b.imageVip.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
        }

        b.ivUserType.text = LanguageHolder.instance.userTypeDefault

        if (AccountManager.isLoggedIn()) {
            // 已登录态
            user?.let {
                // An empty nickname falls back to the default name. A null nickname fails the ==
                // true check, so the text is set to null.
                b.tvUserName.text = if (it.nickName?.isEmpty() == true) LanguageHolder.instance.userName else it.nickName
                Glide.with(b.root.context)
                    .load(it.icon)
                    .placeholder(it.defaultIcon)
                    .error(it.defaultIcon)
                    .into(b.imageAvater)

                loginViews.forEach { iv -> iv.isVisible = true }
                // The final VIP badge visibility follows membership, whatever the loginViews loop
                // above set.
                b.imageVip.isVisible = AccountManager.isMember()
                b.ivUserType.isVisible = AccountManager.isMember()
                // Non-members get the default label. Members get the VIP label when
                // ViewUtils.isLifetimeOnly or memberIsLife is true; otherwise memberEnable shows
                // endTimeTs formatted as yyyy.MM.dd. That last branch dereferences
                // currentUser.memberInfo with !!, so it must be non-null there.
                b.ivUserType.text =  if (AccountManager.isMember()) if (ViewUtils.isLifetimeOnly) LanguageHolder.instance.userTypeVip else if (AccountManager.currentUser?.memberInfo?.memberIsLife ?: false) LanguageHolder.instance.userTypeVip else LanguageHolder.instance.memberEnable.replace("{date}", SimpleDateFormat("yyyy.MM.dd").format(AccountManager.currentUser!!.memberInfo!!.endTimeTs).toString()) else LanguageHolder.instance.userTypeDefault
                // The upgrade banner is offered only to non-members.
                b.relaToUpdate.isVisible = !AccountManager.isMember()
            }

        } else {
            // 未登录态
            ViewUtils.hide(b.ivUserType)
            b.tvRecentcourse.isGone = true
            b.rvRecent.isGone = true

            // When logged out, the avatar handler is re-registered to open only the login dialog,
            // with the same "我的页" source.
            b.imageAvater.onClick {
                LoginDialog(requireContext()).also {
                    it.trackSource = "我的页"
                }.showDialog()
            }
            loginViews.forEach { iv -> iv.isGone = true }
            b.tvUserName.text = LanguageHolder.instance.loggedOutUserName
        }

    }

}
