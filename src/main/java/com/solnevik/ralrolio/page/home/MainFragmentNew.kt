/*
 * Builds the home screen as a RecyclerView holding one header item, whose delegate owns the views
 * and nested adapters for plans, projects, casual lessons and meals. initView creates the adapter
 * and starts the daily, project, casual training and meal loads, while onFirstResume wraps the
 * content in a loading view and loads the header. The observers set up in observe copy each
 * LiveData result into the delegate and refresh its nested adapters. Login and user-info changes
 * reload the header and rewrite the greeting. allCourseAdapter must be assigned in initView before
 * observe calls updateAllCourseList.
 */
package com.solnevik.ralrolio.page.home

import com.solnevik.core.utils.ext.dp
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.base.Report
import com.solnevik.core.BaseFragment
import com.solnevik.core.LoadState
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentMainScrollNewBinding
import com.solnevik.ralrolio.event.ExerciseFinishEvent
import com.solnevik.ralrolio.event.ProjectPlanEvent
import com.solnevik.ralrolio.event.ReCustomizeFinishEvent
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.home.adapter.HomeAdapterHelper
import com.solnevik.ralrolio.page.home.adapter.HomeHeaderDelegate
import com.solnevik.ralrolio.page.home.adapter.SpacingItemDecoration
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.vm.MainViewModel
import com.solnevik.ralrolio.page.specialparts.SpecialPartActivity
import com.solnevik.ralrolio.page.state.UIState
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import viewbinding.ViewBindingDelegate2
import viewext.gone
import viewext.setupDefaults
import viewext.visibility

class MainFragmentNew : BaseFragment() {
    private val binding by ViewBindingDelegate2(FragmentMainScrollNewBinding::class.java, this)
    val viewModel by viewModels<MainViewModel>()
    var homeAdapter : HomeHeaderDelegate? = null
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException, so
     * every updateAllCourseList call depends on initView having run first.
     */
    lateinit var allCourseAdapter :MultiTypeAdapter
    /**
     * Null until onFirstResume builds it, so load-status updates that arrive earlier are dropped
     * by the safe calls.
     */
    var loadingView: UILoader? = null
    var lastScrollPosition = -1

    override fun initData() {
        // A login state change reloads the header data, and the headerData observer then rebinds
        // the plan section.
        LiveEventBus.get<Any>(LoginStateEvent::class.java.name).observe(this) {
            binding.run {
                viewModel.loadHeader()
            }
        }
        LiveEventBus.get<Any>(ExerciseFinishEvent::class.java.name).observe(this) {
        }
        AccountManager.userInfoLiveData.observe(this) {
            binding.run {
                updateHeaderGreeting()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_main_scroll_new, container, false)
    }

    override fun initView() {
        binding.run {
            rvAllCourse.setupDefaults()
            allCourseAdapter = MultiTypeAdapter()
            homeAdapter = HomeHeaderDelegate(requireContext()).apply {
                // Tag clicks are reported through Report and TDAnalyticsManager before
                // SpecialPartActivity opens with the clicked value in the "from" extra.
                onTagSelected = {
                    Report.reportEvent("Home_CK", "button" to "部位板块")
                    TDAnalyticsManager.trackUIClick("首页-部位板块")
                    val intent = Intent(requireActivity(),SpecialPartActivity::class.java)
                    intent.putExtra("from",it)
                    requireActivity().startActivity(intent)
                }
                // A null plan id is ignored; a non-null one asks the view model for that lesson
                // package.
                this.onPlanSelected = {
                    it?.let { id -> viewModel.loadLessonPackageInfo(id) }
                }
            }

            // Registering the delegate for HomeAdapterHelper makes homeAdapter render the single
            // helper item that updateAllCourseList puts in the list.
            allCourseAdapter.register(HomeAdapterHelper::class.java,homeAdapter!!)
            rvAllCourse.addOnScrollListener(scrollListener)
            rvAllCourse.isNestedScrollingEnabled = true
            rvAllCourse.adapter = allCourseAdapter
            rvAllCourse.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvAllCourse.addItemDecoration(SpacingItemDecoration())
            // These four loads start as soon as the view is set up; the header load waits for
            // onFirstResume.
            viewModel.loadDaily()
            viewModel.loadProjectList()
            viewModel.loadCasualTraining()
            viewModel.loadMeals()
        }
    }
    override fun observe() {
        super.observe()
        viewModel.headerData.observe(this) {
            homeAdapter?.planItems = it
            homeAdapter?.bindPlanItems(homeAdapter?.binding)
            // The two blocks swap on emptiness: with no plan items the customize block is hidden
            // and the plan block shown, and with any items it is the other way round.
            if(it.isNullOrEmpty()){
                homeAdapter?.binding?.clCustomizeItem?.gone()
                homeAdapter?.binding?.clPlanItem?.visibility()
            }else{
                homeAdapter?.binding?.clCustomizeItem?.visibility()
                homeAdapter?.binding?.clPlanItem?.gone()
            }
            updateAllCourseList()
        }
        viewModel.dailyData.observe(this) {
            homeAdapter?.let { adapter ->

            }
        }
        LiveEventBus.get<Any>(ReCustomizeFinishEvent::class.java.name).observe(this) {
        }
        LiveEventBus.get<Any>(com.solnevik.ralrolio.event.ExerciseFinishEvent::class.java.name).observe(this) {
        }
        LiveEventBus.get<Any>(ProjectPlanEvent::class.java.name).observe(this) {
        }
        // FAILED and SUCCESS both switch the loader to its content state, so a failed load still
        // shows the content instead of staying on the loading state.
        viewModel.loadStatus.observe(this) {
            when(it.status){
                LoadState.FAILED->{
                    loadingView?.setState(UIState.SUCCESS)
                }
                LoadState.LOADING->{
                    dismissLoading()
                }
                LoadState.SUCCESS->{
                    loadingView?.setState(UIState.SUCCESS)
                }
                else->{}
            }
        }
        // Puts the single header item into the list immediately, so the header is shown before any
        // data arrives.
        updateAllCourseList()
        viewModel.dailyData.observe(this) {
            it?.apply {
                homeAdapter?.userPlanItems = data
            }
        }
        // Each non-null lesson package result opens CourseIntroductionActivity with its id and
        // title.
        viewModel.userPlanData.observe(this) {
            it?.apply {
                CourseIntroductionActivity.start(requireContext(), id, title, null, false, "日常练习")
            }
        }
        viewModel.projectListData.observe(this) {
            it?.apply {
                // Only a non-empty project list replaces the nested adapter's items; a null or
                // empty result keeps whatever was shown before.
                projectData?.takeIf { !it.isNullOrEmpty()}?.let {
                    homeAdapter?.projectList = it
                    homeAdapter?.specialAdapter?.clearItems()
                    homeAdapter?.specialAdapter?.addItems(it)
                    homeAdapter?.specialAdapter?.notifyDataSetChanged()
                    homeAdapter?.bindProject(homeAdapter?.binding)
                }
            }
        }
        viewModel.casualTrainingData.observe(this) {
            it?.apply {
                // Same rule as the project list: an empty or null lesson package leaves the
                // previous casual lessons in place.
                lessonPackage?.takeIf { !it.isNullOrEmpty()}?.let {
                    homeAdapter?.lessonList = it
                    homeAdapter?.dayExtraAdapter?.clearItems()
                    homeAdapter?.dayExtraAdapter?.addItems(it)
                    homeAdapter?.dayExtraAdapter?.notifyDataSetChanged()
                }
            }
        }
        viewModel.mealsData.observe(this) {
            it?.apply {
                // Same rule again: only a non-empty meal list replaces the nested adapter's items.
                mealsData?.takeIf { !it.isNullOrEmpty()}?.let {
                    homeAdapter?.beautyList = it
                    homeAdapter?.beautyAdapter?.clearItems()
                    homeAdapter?.beautyAdapter?.addItems(it)
                    homeAdapter?.beautyAdapter?.notifyDataSetChanged()
                }

            }
        }
        // A user-info change rebuilds the one-item list, which rebinds the whole header.
        AccountManager.userInfoLiveData.observe(this) {
            updateAllCourseList()
        }
    }
    override fun onFirstResume() {
        binding.run {
            // The content is detached from its parent and handed to a UILoader as its content
            // view, and the loader takes its place. If the parent is not a ViewGroup, nothing is
            // wrapped and the header is not loaded here.
            val rootView = llContent.parent
            if(rootView!=null && rootView is ViewGroup){
                rootView.removeView(llContent)
                loadingView = object : UILoader(requireContext()){
                    override fun createContentView(): View {
                        return this@MainFragmentNew.binding.llContent
                    }
                }
                // The loader starts in LOADING and is later switched by the loadStatus observer.
                loadingView?.setState(UIState.LOADING)
                rootView.addView(loadingView)
                viewModel.loadHeader()
            }
        }

    }
    /**
     * 处理首页头部打招呼，过长处理方案
     */
    fun updateHeaderGreeting() {
        homeAdapter?.binding?.run {
            // With no current user or no nickname, the name between the prefix and the suffix is
            // empty.
            tvHello.text = "Hi,${AccountManager.currentUser?.nickName ?: ""}~\uD83D\uDC40"
            // The listener fits the greeting text to its view, with 100.dp and 1 passed as its
            // arguments; a listener is added every time user info changes.
            tvHello.viewTreeObserver.addOnGlobalLayoutListener(EllipsizeLayoutListener(tvHello,100.dp,1))
        }
    }

    /**
     * 刷新首页课程列表
     */
    private fun updateAllCourseList() {
        // The list always holds exactly one HomeAdapterHelper, and notifyDataSetChanged makes the
        // delegate bind it again.
        val listData = mutableListOf<Any>()
        listData.add(HomeAdapterHelper())
        allCourseAdapter.items = listData
        allCourseAdapter.notifyDataSetChanged()
    }

    /**
     * The same instance is added in initView and removed in onDestroyView, so the removal matches
     * the listener that was added.
     */
    private val scrollListener = HomeNewScrollListener(this)

    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvAllCourse.removeOnScrollListener(scrollListener)
    }

    companion object
}
