/*
 * Builds the home screen: a dated greeting, a pager of the user's training plans, face-area
 * shortcuts, a horizontal strip of recommended lesson packages and a vertical feed that mixes
 * lesson packages and articles. initView sets up adapters, texts and click handlers. observe
 * connects MainViewModel's LiveData streams to those adapters and views. onFirstResume wraps the
 * content in a UILoader and starts three loads. Helper click, scroll, page-transformer and
 * event-observer objects are handed the fragment itself, and helloSuffix must be read from the
 * layout before the greeting is first rewritten.
 */
package com.solnevik.ralrolio.page.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.ViewBindingDelegate2
import com.drakeet.multitype.MultiTypeAdapter
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.base.Report
import com.solnevik.core.BaseFragment
import com.solnevik.core.LoadState
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentMainScrollBinding
import com.solnevik.ralrolio.event.ExerciseFinishEvent
import com.solnevik.ralrolio.event.ReCustomizeFinishEvent
import com.solnevik.ralrolio.language.Language
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.courseinstruction.start
import com.solnevik.ralrolio.page.home.adapter.BeautyArticalViewDelegate
import com.solnevik.ralrolio.page.home.adapter.BeautyPlanAdapter
import com.solnevik.ralrolio.page.home.adapter.CourseBigCoverAdapter
import com.solnevik.ralrolio.page.home.adapter.CourseSingleDelegate
import com.solnevik.ralrolio.page.home.adapter.RecentItemDecoration
import com.solnevik.ralrolio.page.home.adapter.SpacingItemDecoration
import com.solnevik.ralrolio.page.login.manager.AccountManager
import listener.OnItemViewListener
import com.solnevik.ralrolio.page.main.model.Article
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.ralrolio.page.main.vm.MainViewModel
import com.solnevik.ralrolio.page.specialparts.SpecialPartActivity
import com.solnevik.ralrolio.page.state.UIState
import com.solnevik.ralrolio.utils.preference.PrefsStore
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnevik.core.utils.ext.dp
import viewext.fitStatusHeight
import viewext.gone
import viewext.postFittingList
import viewext.viewEllipsizeEnd
import viewext.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MainFragment : BaseFragment() {
    /**
     * Bound through a delegate to the view that onCreateView inflates from fragment_main_scroll,
     * so it is only usable while that view exists.
     */
    private val binding by ViewBindingDelegate2(FragmentMainScrollBinding::class.java, this)

    /**
     * Scoped to this fragment, so the data it holds lives as long as the fragment, not just its
     * view.
     */
    val viewModel by viewModels<MainViewModel>()

    /**
     * Drives the horizontal recomendCourse strip. It is assigned in initView and must not be
     * touched before that, because lateinit would throw.
     */
    private lateinit var recommendAdapter: MultiTypeAdapter // 每日推荐

    /**
     * Drives rvAllCourse. Its items list is the accumulating allLessonList built in observe.
     */
    private lateinit var allCourseAdapter: MultiTypeAdapter // 所有课程  美容科普

    /**
     * Stays null until onFirstResume creates it, so loadStatus updates that arrive earlier are
     * dropped by the safe call.
     */
    private var loadingView: UILoader? = null
    private var planAdapter: BeautyPlanAdapter? = null

    /**
     * Holds whatever text tvHello has in the layout, so each refresh can rebuild the greeting from
     * scratch instead of appending to the previous one.
     */
    private var helloSuffix: String = ""

    var selectedIndex: Int = -1

    /**
     * Each subscription here is bound to the fragment's lifecycle. The HomeEventObserver tags 1
     * and 2 separate the login and exercise-finish events inside that observer.
     */
    override fun initData() {
        LiveEventBus.get<Any>(LoginStateEvent::class.java.name)
            .observe(this, HomeEventObserver(this, 1))
        LiveEventBus.get<Any>(ExerciseFinishEvent::class.java.name)
            .observe(this, HomeEventObserver(this, 2))

        // The emitted model is ignored. updateHelloText reads AccountManager.currentUser directly,
        // so any user change simply redraws the greeting.
        AccountManager.userInfoLiveData.observe(this, Observer { userInfoModel ->
            binding.updateHelloText()
        })
    }


    override fun initView() {
        binding.root.fitStatusHeight()
        recommendAdapter = MultiTypeAdapter()
        allCourseAdapter = MultiTypeAdapter()
        planAdapter = BeautyPlanAdapter()
        binding.container.postFittingList()
        binding.vp2Trainjindu.apply {
            // Keeps two pages on each side of the current one attached, so neighbouring plans
            // exist for the page transformer to act on.
            offscreenPageLimit = 2
            adapter = planAdapter
            setPageTransformer(HomePageTransformer(this@MainFragment))
        }
        binding.run {
            // Chinese locale gives for example "3月05日" for March 5, and otherwise "Mar.05". Both
            // use the device's current date.
            tvDate.text = if (Language.instance.isZh) SimpleDateFormat(
                "M月dd日",
                Locale.CHINESE
            ).format(
                Date()
            ) else SimpleDateFormat("MMM.dd", Locale.ENGLISH).format(
                Date()
            )
            // DAY_OF_WEEK is always one of the seven Calendar constants, so the else branch only
            // satisfies when's need to be exhaustive.
            tvWeek.text = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> {
                    LanguageHolder.instance.monday
                }
                Calendar.TUESDAY -> {
                    LanguageHolder.instance.tuesday
                }
                Calendar.WEDNESDAY -> {
                    LanguageHolder.instance.wednesday
                }
                Calendar.THURSDAY -> {
                    LanguageHolder.instance.thursday
                }
                Calendar.FRIDAY -> {
                    LanguageHolder.instance.friday
                }
                Calendar.SATURDAY -> {
                    LanguageHolder.instance.saturday
                }
                Calendar.SUNDAY -> {
                    LanguageHolder.instance.sunday
                }
                else -> ""
            }


            imageForehead.setOnClickListener(
                HomeClickListener(
                    this@MainFragment,
                    0
                )
            ) // 0对应forehead 
            imageCheck.setOnClickListener(
                HomeClickListener(
                    this@MainFragment,
                    1
                )
            ) // 1对应check
            imageEyes.setOnClickListener(
                HomeClickListener(
                    this@MainFragment,
                    2
                )
            ) // 2对应eyes
            imageMouth.setOnClickListener(
                HomeClickListener(
                    this@MainFragment,
                    3
                )
            ) // 3对应mouth
            imageNeck.setOnClickListener(
                HomeClickListener(
                    this@MainFragment,
                    4
                )
            ) // 4对应neck
            imageJawline.setOnClickListener(
                HomeClickListener(
                    this@MainFragment,
                    5
                )
            ) // 5对应jawline
            imageNose.setOnClickListener(
                HomeClickListener(
                    this@MainFragment,
                    6
                )
            ) // 6对应nose
            // This must run before updateHelloText. Otherwise the suffix would capture an earlier
            // greeting and repeat it.
            helloSuffix = tvHello.text.toString()
            updateHelloText()


            // The localized label gets a trailing " +" appended in code rather than in the string
            // resource.
            tvGetPlan.text = LanguageHolder.instance.getPlanText + " +"
            tvMouth.text = LanguageHolder.instance.mouthText
            tvEyes.text = LanguageHolder.instance.eyesText
            tvNeck.text = LanguageHolder.instance.neckText
            tvForehead.text = LanguageHolder.instance.foreheadText
            tvNose.text = LanguageHolder.instance.noseText
            tvCheck.text = LanguageHolder.instance.checkText
            tvJawline.text = LanguageHolder.instance.jawlineText
            tvCourse.text = LanguageHolder.instance.courseText
            tvBeautyScience.text = LanguageHolder.instance.beautyScienceText
            tvTrainingTitle.text = LanguageHolder.instance.trainingTitleText


            //每日推荐
            val bigAdapter = CourseBigCoverAdapter().apply {
                // A tap first sends both analytics reports, then opens the course introduction
                // with the package id, title and strings from the item, tagged "精选" as its source.
                listener = OnItemViewListener { id, strings, title ->
                    Report.reportEvent("Home_CK", "button" to "精选板块")
                    TDAnalyticsManager.trackUIClick("首页-精选板块")
                    CourseIntroductionActivity.checkLauncher.start(
                        requireContext(),
                        id,
                        title,
                        strings,
                        false,
                        "精选"
                    )
                }
            }
            // Every LessonPackage in this strip is drawn by the big-cover delegate.
            recommendAdapter.register(LessonPackage::class.java, bigAdapter)

            recomendCourse.adapter = recommendAdapter
            recomendCourse.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recomendCourse.addItemDecoration(RecentItemDecoration())

            //所有课程
            val singleAdapter = CourseSingleDelegate().apply {
                // Same flow as the recommended strip, but the source passed to the introduction
                // screen is "全部".
                listener = OnItemViewListener { id, strings, title ->
                    Report.reportEvent("Home_CK", "button" to "课程板块")
                    TDAnalyticsManager.trackUIClick("首页-课程板块")
                    CourseIntroductionActivity.checkLauncher.start(
                        requireContext(),
                        id,
                        title,
                        strings,
                        false,
                        "全部"
                    )
                }
            }
            allCourseAdapter.register(LessonPackage::class.java, singleAdapter)

            // The feed holds two item types. Each item is drawn by the delegate registered for its
            // class, which is why allLessonList is typed as a list of Any.
            allCourseAdapter.register(Article::class.java, BeautyArticalViewDelegate())
            // The same scrollListener instance is removed in onDestroyView, so registration and
            // removal always match.
            rvAllCourse.addOnScrollListener(scrollListener)
            rvAllCourse.adapter = allCourseAdapter
            rvAllCourse.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvAllCourse.addItemDecoration(SpacingItemDecoration())

            tvGetPlan.setOnClickListener(
                HomeClickListener(
                    this@MainFragment,
                    7
                )
            ) // 7对应个性化班计划         
        }

    }

    /**
     * The order of calls to this hook relative to initView and onFirstResume comes from
     * BaseFragment.
     */
    override fun observe() {
        super.observe()
        // The first header emission of any kind also makes the whole root visible.
        viewModel.headerData.observe(this, Observer { data ->
            binding.root.visible()
            // With no plan data the pager is emptied and tvGetPlan keeps a 20dp top margin. An
            // empty list, further down, gets the same margin.
            if (data == null) {
                planAdapter?.apply { plans = null; notifyDataSetChanged() }
                val params = binding.tvGetPlan.layoutParams;
                if (params is ViewGroup.MarginLayoutParams) {
                    params.topMargin = 20.dp
                }
            }
            if (data != null) {
                planAdapter?.apply {
                    plans = data
                    notifyDataSetChanged()
                }
                if (data.isEmpty()) {
                    val params = binding.tvGetPlan.layoutParams;
                    if (params is ViewGroup.MarginLayoutParams) {
                        params.topMargin = 20.dp
                    }
                } else {
                    // With plans present, the negative margin pulls tvGetPlan up by 20dp.
                    val params = binding.tvGetPlan.layoutParams;
                    if (params is ViewGroup.MarginLayoutParams) {
                        params.topMargin = -20.dp
                    }
                    // 最后一项已完成时回到第一项，否则定位到最后一个训练中的计划
                    val lastCompleted = data.indexOfLast { it.trainComplete == true }
                    val lastTraining = data.indexOfLast { it.training == true }
                    // Worked example with three plans: completed flags true, true, false and
                    // training flags false, false, true give lastCompleted 1, which is not 2, so
                    // the pager opens at lastTraining, 2. If all three are completed,
                    // lastCompleted is 2 and the pager returns to 0.
                    // A new plan (none in training yet) opens at the first day.
                    val index = (if (lastCompleted != data.size - 1) lastTraining else 0).coerceAtLeast(0)
                    // ViewPager2's one-argument setCurrentItem animates to the chosen page.
                    binding.vp2Trainjindu.setCurrentItem(index)
                    // Stores the selected plan's id, converted with toInt, and commit writes it
                    // synchronously. Nothing is written if the editor is null or the id is null.
                    data[index].apply {
                        if (this.id != null) {
                            PrefsStore.editor?.putInt("key_package_id", this.id!!.toInt())
                                ?.commit()
                        }
                    }
                    // The title is saved only under the same non-null-id condition. A null title
                    // is saved as an empty string.
                    data[index].apply {
                        if (this.id != null) {
                            PrefsStore.saveString("key_lesson_title", data[index].title ?: "")
                        }
                    }
                }
            }

        })



        // Tag 0 routes the re-customize event inside HomeEventObserver. This subscription is made
        // here rather than in initData.
        LiveEventBus.get<Any>(ReCustomizeFinishEvent::class.java.name)
            .observe(this, HomeEventObserver(this, 0))
        viewModel.loadStatus.observe(this, Observer {
            when (it.status) {
                // A failed load and a successful one both switch the loader to its content view,
                // so the page is shown either way.
                LoadState.SUCCESS,
                LoadState.FAILED,
                -> {
                    loadingView?.setState(UIState.SUCCESS)
                }

                LoadState.LOADING -> {
                    dismissLoading()
                }

                else -> {}
            }
        })
        // A null course or a null lessonPackage list leaves the strip and its heading as they
        // were.
        viewModel.recommendCourseData.observe(this, Observer { course ->
            course?.lessonPackage?.let {
                recommendAdapter.items = it
                // The new list replaces the whole old one. The heading tvCourse is
                // hidden while the list is empty.
                recommendAdapter.notifyDataSetChanged()
                if (it.isEmpty()) {
                    binding.tvCourse.gone()
                } else {
                    binding.tvCourse.visible()
                }
            }


        })

        // One list is shared by every emission of lessonPackageData, so later batches are
        // appended to earlier ones. The adapter keeps the same list instance. Only the new range
        // is announced: with 12 items already shown and 12 more arriving, the insert starts at
        // position 12 and covers 12 items.
        val allLessonList = mutableListOf<Any>()
        viewModel.lessonPackageData.observe(this, Observer {
            it?.let {
                val temp = allLessonList.size
                allLessonList.addAll(it)
                allCourseAdapter.items = allLessonList
                // Heading visibility follows only the size of the latest batch, not the
                // accumulated list.
                binding.tvBeautyScience.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                allCourseAdapter.notifyItemRangeInserted(temp, it.size)
            }
        })
    }


    /**
     * Removes llContent from its parent and re-adds it inside a UILoader that starts in the
     * loading state. The loader goes at the end of the parent's child list, and its state later
     * decides whether the content is shown.
     */
    override fun onFirstResume() {
        // 包一层
        val parent = binding.llContent.parent as ViewGroup
        parent.removeView(binding.llContent)

        loadingView = object : UILoader(requireContext()) {
            override fun createContentView(): View {
                return binding.llContent
            }
        }.apply {
            setState(UIState.LOADING)
        }
        parent.addView(loadingView)


        viewModel.loadRecommendCourse() // 获取推荐的练习包
        viewModel.loadData(0, 12) // 获取前12个所有的练习包
        viewModel.loadUserPlan() // 最新的计划
    }

    /**
     * Builds the greeting, for example nickname "Ann" and suffix "!" give "Hi,Ann!". With no user
     * or no nickname it is "Hi," followed by the suffix, and viewEllipsizeEnd is then applied with
     * 100dp.
     */
    private fun FragmentMainScrollBinding.updateHelloText() {
        tvHello.text = "Hi," + (AccountManager.currentUser?.nickName ?: "") + helloSuffix
        tvHello.viewEllipsizeEnd(100.dp)
    }

    var scrollState = 0

    /** A login change reloads the user's plan and recommendations. */
    override fun onLoginStateChanged() {
        viewModel.refresh()
    }

    /**
     * Sends a position event carrying from, then the two click reports, then opens
     * SpecialPartActivity with from passed as the "from" extra. It uses requireActivity, so the
     * fragment must still be attached when this is called.
     */
    fun jumpToSpecialPart(from: String) {
        TDAnalyticsManager.track("position_amt") {
            put("name", from)
        }
        Report.reportEvent("Home_CK", "button" to "部位板块")
        TDAnalyticsManager.trackUIClick("首页-部位板块")
        val intent = Intent(requireActivity(), SpecialPartActivity::class.java).apply {
            putExtra("from", from)
        }
        requireActivity().startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_main_scroll, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the scroll listener so the list does not call into it after the view is gone.
        binding.rvAllCourse.removeOnScrollListener(scrollListener)
    }

    /**
     * Property initializers run at construction, so this exists before initView registers it, even
     * though it is declared last.
     */
    private val scrollListener = HomeScrollListener(this)

}
