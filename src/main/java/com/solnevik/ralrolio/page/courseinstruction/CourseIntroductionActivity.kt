/*
 * Shows the introduction page of one lesson package and routes the user into exercises or the VIP
 * page. initData reads the package id and asks ExerciseViewModel to load that package. observe
 * then reacts to the loaded package: it fills the header, cover, duration and problem tags and
 * lesson list, and asks SpecialPartVm for recommendations, which it filters and caps before
 * display. The click handlers wired in initView read lessonPackageInfo's value at click time, so
 * they depend on that load having finished. initView counts each opening in the "shownVipTimes"
 * preference, and onBackPressed compares that count to a config value to decide whether to delay
 * finishing and offer VIP.
 */
package com.solnevik.ralrolio.page.courseinstruction

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.LoadState
import com.solnevik.core.utils.AppPrefs
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ActivityCourseintroductionNewBinding
import com.solnevik.ralrolio.event.ReCustomizeFinishEvent
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.check.CourseLauncher
import com.solnevik.ralrolio.page.courseinstruction.dialog.ExerciseReadyDialog
import com.solnevik.ralrolio.page.exercise.ExerciseMainActivity
import com.solnevik.ralrolio.page.exercise.vm.ExerciseViewModel
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.MainActivity
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.ralrolio.page.specialparts.vm.SpecialPartVm
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.ralrolio.utils.preference.PrefsStore
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewbinding.ViewBindingDelegate
import app.viewholder.CourseBigCoverAdapter
import app.viewholder.CourseTagAdapter
import app.viewholder.TrainAdapter
import viewext.ViewUtils

class CourseIntroductionActivity : BaseActivity() {
    private val binding by ViewBindingDelegate(ActivityCourseintroductionNewBinding::class.java)

    private val exerciseViewModel by viewModels<ExerciseViewModel>()

    private val specialPartsViewModel by viewModels<SpecialPartVm>()

    private val recommendAdapter by lazy { CourseBigCoverAdapter() }

    private val trainAdapter by lazy { TrainAdapter() }

    private val tagAdapter by lazy { CourseTagAdapter() }

    /**
     * Set in initData from the extra or the stored preference, defaulting to 0; the play icon
     * starts lessons with this value, not with the loaded package's id.
     */
    var lessonPackageId = 0

    /**
     * Passed on to ExerciseMainActivity by the start button, the slide-to-play threshold and each
     * lesson click.
     */
    var isPlans = false

    /**
     * When true, back clears UserPreferences.isFirstOpen and opens MainActivity instead of the VIP
     * check.
     */
    var isFirstOpenDetail = false

    /**
     * Read in initView; onBackPressed compares it with "定制体验" to decide whether to post
     * ReCustomizeFinishEvent.
     */
    var fromPath: String? = null

    var isActive = true

    companion object {
        /**
         * Used by the recommendation click handler to open another package.
         */
        val checkLauncher = CourseLauncher

        /**
         * Same as the seven-argument start with isFirstOpenDetail set to false.
         */
        fun start(context: Context, id: Int, title: String?, parts: List<String>?, isPlans: Boolean, from: String?) =
            start(context, id, title, parts, isPlans, false, from)

        /** Opens the introduction of lesson package [id]; [parts] are the package's own, loaded here. */
        fun start(context: Context, id: Int, title: String?, parts: List<String>?, isPlans: Boolean, isFirstOpenDetail: Boolean, from: String?) {
            // The extras use the same keys that initData and initView read back; parts is not put
            // into the intent.
            context.startActivity(Intent(context, CourseIntroductionActivity::class.java)
                .putExtra("key_package_id", id).putExtra("key_lesson_title", title).putExtra("isplans", isPlans)
                .putExtra("is_first_open_detail", isFirstOpenDetail).putExtra("fromPath", from))
        }

        /**
         * Alias of the six-argument start.
         */
        fun launch(context: Context, id: Int, title: String?, parts: List<String>?, isPlans: Boolean, from: String?) =
            start(context, id, title, parts, isPlans, from)
    }

    override fun initLanguage() {
        binding.tvTitleExerciseReady.text = LanguageHolder.instance.exerciseReadyTitle
        binding.tvExerciseReady1.text = LanguageHolder.instance.exerciseReady1
        binding.tvExerciseReady2.text = LanguageHolder.instance.exerciseReady2
        binding.tvExerciseReady3.text = LanguageHolder.instance.exerciseReady3
        binding.btnStartTrain.text = LanguageHolder.instance.startTrain
        binding.tvStartExercise.text = LanguageHolder.instance.startExercise
    }

    override fun initData() {
        // Without the extras, the plan the home page stored last (its package id and title).
        lessonPackageId = intent.getIntExtra("key_package_id", PrefsStore.prefs?.getInt("key_package_id", 0) ?: 0)
        isPlans = intent.getBooleanExtra("isplans", false)
        isFirstOpenDetail = intent.getBooleanExtra("is_first_open_detail", false)
        // The title is used only for the report event below, where null becomes an empty string.
        val title: String? = intent?.getStringExtra("key_lesson_title") ?: PrefsStore.getString("key_lesson_title", null)
        Report.reportEvent("CourseIntroduce_IM", "title" to title.orEmpty())
        // The result arrives through lessonPackageInfo, which observe handles; the id is sent as a
        // string.
        exerciseViewModel.getLessonPackageInfo(lessonPackageId.toString())
    }

    override fun initView() {
        fromPath = intent.getStringExtra("fromPath")
        AppsFlyerLib.getInstance().logEvent(AppContextHolder.getContext(), "course_im", null)
        TDAnalyticsManager.trackUILaunch("课程介绍页", fromPath)

        val times = AppPrefs.getInt("shownVipTimes",0)
        // Increments on every initView, so the counter grows by one per page opening;
        // onBackPressed reads the same key.
        AppPrefs.putInt(times+1,"shownVipTimes")
        // 开始训练，宽度为屏幕宽度的 67%
        binding.slStartTrain.post {
            val containWidth = ScreenUtils.getScreenWidth()
            val layoutParams = binding.slStartTrain.layoutParams
            layoutParams.width = (containWidth * 0.67f).toInt()
            binding.slStartTrain.layoutParams = layoutParams
        }
        //课程列表
        binding.rvPart.layoutManager = LinearLayoutManager(activityContext)
        binding.rvPart.adapter = trainAdapter
        //标题栏
        binding.statusBar.post {
            //获取状态栏的高度
            val containHeight = BarUtils.getStatusBarHeight()
            if (containHeight > 0 && containHeight < BarUtils.getActionBarHeight()) {
                //设置状态栏高度
                val layoutParams = binding.statusBar.layoutParams
                layoutParams.height = containHeight
                binding.statusBar.layoutParams = layoutParams
            }
            //设置标题栏高度
            val containHeight2 = BarUtils.getActionBarHeight() + containHeight
            val layoutParams = binding.statusBar.layoutParams
            layoutParams.height = containHeight2
            binding.statusBar.layoutParams = layoutParams
        }
        binding.statusBar.setOnBackClick {
            onBackPressed()
        }
        //相关推荐
        binding.rvSelected.layoutManager = GridLayoutManager(this, 2)
        binding.rvSelected.adapter = recommendAdapter
        //课程标签
        binding.rvCourseTag.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvCourseTag.adapter = tagAdapter

        // Does nothing until the package has loaded. If the first lesson is VIP and the user
        // cannot try it, it opens the VIP page and stops. Otherwise it starts lesson 0.
        binding.imagePlay.setOnClickListener {
            //开始训练
            exerciseViewModel.lessonPackageInfo.value?.let { lessonPackage->
                val lessonModel = lessonPackage.getLessonPlan()

                if (lessonModel.isVip) {
                    if(!lessonModel.canTryVip){
                        VipActivity.launch(activityContext, "introduce")
                        return@let
                    }
                }

                ExerciseMainActivity.startLesson(activityContext,lessonPackageId, 0)
            }
        }
        //相关推荐点击
        recommendAdapter.onItemClick = { id, parts, title ->
            Report.reportEvent("Course_Introduce_CK", "button" to "推荐板块")
            checkLauncher.launch(this, id, title, null, false, "其他课程推荐")
        }
        //显示图片和标题栏
        binding.pullZoomLayout.pullZoomView = binding.flCover // 指定头部下拉缩放的View
        binding.pullZoomLayout.secondaryZoomView = null // 跟随缩放的View，此处不指定
        // Both listeners are added to the same app bar, so each receives every offset change.
        binding.appbarLayout?.addOnOffsetChangedListener(CourseAppBarOffsetListener(binding.pullZoomLayout,1))
        binding.appbarLayout.addOnOffsetChangedListener(CourseAppBarOffsetListener(binding, 0))

        //滑动播放
        binding.pullZoomLayout.pullZoomingCallback = { isZooming: Boolean ->

            binding.tvStartExercise.isVisible = isZooming
        }

        binding.pullZoomLayout.pullZoomThresholdCallBack = {
            Report.reportEvent("Course_Introduce_CK", "button" to "滑动播放")
            TDAnalyticsManager.trackUIClick("课程介绍页-滑动播放")
            val lessonPackage = exerciseViewModel.lessonPackageInfo.value
            ExerciseMainActivity.start(activityContext, lessonPackageId = lessonPackage?.id, isplans = isPlans)
        }
        //跟练准备
        binding.llExerciseReady.setOnClickListener {
            TDAnalyticsManager.trackUIClick("课程介绍页-跟练准备")
            Report.reportEvent("Course_Introduce_CK", "button" to "跟练准备")
            val dialog = ExerciseReadyDialog(activityContext)
            XPopup.Builder(dialog.context).asCustom(dialog).show()
        }
        binding.scrollView.setOnScrollStatusListener(CourseIntroductionListener(this))
        // Same start path as the slide-to-play threshold, but fired by a button tap.
        binding.btnStartTrain.onClick {
            Report.reportEvent("Course_Introduce_CK", "button" to "开始训练")
            TDAnalyticsManager.trackUIClick("课程介绍页-开始训练")
            val lessonPackage = exerciseViewModel.lessonPackageInfo.value
            ExerciseMainActivity.start(activityContext, lessonPackageId = lessonPackage?.id, isplans = isPlans)
        }
    }

    override fun onBackPressed() {
       // This event is posted before the branch below, so when both conditions hold it is posted
       // twice.
       if(fromPath == "定制体验"){
           LiveEventBus.get<Any>(ReCustomizeFinishEvent::class.java.name).post(ReCustomizeFinishEvent())
       }
        if (isFirstOpenDetail){
            //发送消息 第一次打开
            UserPreferences.isFirstOpen = false
            LiveEventBus.get<Any>(ReCustomizeFinishEvent::class.java.name).post(ReCustomizeFinishEvent())
           // This activity is not finished here; MainActivity is started on top of it.
           startActivity(Intent(this, MainActivity::class.java))
        }else{
            //次数达到配置值时弹出vip
            val times = AppPrefs.getInt("shownVipTimes",0)
            // The config value must parse as an integer; a non-numeric string makes toInt throw.
            // Only an exact match triggers the delay: with a count of 2 and config "2" it delays,
            // but with a count of 3 it goes back normally.
            val showVipTimes = AppPrefs.getString("PUBLIC_CONFIG_showVipTimes","2")
            if(times == showVipTimes!!.toInt()){
                // The activity is not finished until the delay ends, so the VIP check and finish
                // run after two seconds.
                lifecycleScope.launch {
                    // lifecycleScope cancels this delay if the activity is destroyed first, and
                    // then neither the VIP page nor finish runs.
                    delay(2000)
                    if (!AccountManager.isMember()) {
                        VipActivity.launch(activityContext, "AutoPop")
                    }
                    finish()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun observe() {
        super.observe()
        exerciseViewModel.loadStatus.observe(this) {
            when (it.status) {
                // Both outcomes close the processing dialog, so a failed load leaves the page
                // without package data but not stuck loading.
                LoadState.SUCCESS, LoadState.FAILED -> {
                    hideProcessingDialog()
                }
                LoadState.LOADING -> {
                    showLoading()
                }
                else -> {

                }
            }
        }
        // The list is changed in place by removeAt, so the view model must post a mutable list.
        // indexOf finds the current package through LessonPackage equality.
        specialPartsViewModel.cleanState.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.tvSelected.isVisible = false
            } else {
                binding.tvSelected.isVisible = true
                //过滤掉当前页面的课程
                val currentLessonPackage = exerciseViewModel.lessonPackageInfo.value
                val indexOf = list.indexOf(currentLessonPackage)
                if (indexOf != -1) {
                    list.removeAt(indexOf)
                }
                //只展示4个相关推荐
                val data = if (list.size > 4) {
                    list.subList(0, 4)
                } else {
                    list
                }
                recommendAdapter.setItems(data)
            }
        }
        // Runs on each emission, and tagAdapter.addItem appends, so tags from earlier emissions
        // stay in the adapter.
        exerciseViewModel.lessonPackageInfo.observe(this) {
            if (it == null) return@observe
            //加载推荐的板块
            specialPartsViewModel.loadRecommendCourseClean(it.parts?.let { ArrayList(it) })
            ViewUtils.show(binding.slStartTrain)
            val lessonPackage = it
            binding.tvCourseTitle.text = lessonPackage.title
            binding.stateBarName.text = lessonPackage.title
            binding.tvDes.text = lessonPackage.explain
            //显示封面
            Glide.with(this)
                .load(lessonPackage.cover)
                .centerCrop()
                .placeholder(R.drawable.img_placeholder)
                .into(binding.imageCover)
            //简介
            binding.tvDes.text = lessonPackage.explain
            var explain = lessonPackage.explain
            //总时长 课程全部的时长
            var time = 0
            // The total is the sum of duration × repeat over all lessons, in seconds. For example,
            // lessons of 30 s × 3 and 45 s × 2 give 90 + 90 = 180, which formats as "03:00". With
            // no lessons the total is 0, which formats as "00:00".
            lessonPackage.lessons?.forEach { lessonModel ->
                var duration = lessonModel.duration
                time += (duration * lessonModel.repeat)
            }
            //转成分秒字符串
            val a = time / 60
            val b = time % 60
            // Minutes are not capped, so 6000 s shows as "100:00".
            val times = String.format("%02d:%02d", a, b)
            tagAdapter.addItem(times)
            // The problem tags follow the duration tag, which is always the first tag added here.
            tagAdapter.addItems(lessonPackage.getProblemDict_2())
            //课程
            if (lessonPackage.lessons?.isNotEmpty() ?: false) {
                binding.tvTrain.text = LanguageHolder.instance.trainTitle
                binding.tvSelected.text = LanguageHolder.instance.selectedTitle
                //当前正在训练课程
                val lessonPackageId = lessonPackage.id
                // A finished lesson opens the VIP page. Any other lesson starts at its adapter
                // position using the loaded package's id.
                trainAdapter.onTrainClick = { position, isFinished ->
                    if (isFinished) {
                        VipActivity.launch(activityContext, "Introduce")
                    } else {
                        Report.reportEvent("Course_Introduce_CK", "button" to "小节播放")
                        TDAnalyticsManager.trackUIClick("课程介绍页-小节播放")
                        ExerciseMainActivity.startLesson(activityContext, lessonPackageId = lessonPackage?.id, lessonIndex = position, isplans = isPlans)
                    }
                }

                trainAdapter.setItems(lessonPackage.lessons)
            }
        }
    }
}

/** What the play icon starts: the first lesson. A VIP one can be tried by members only. */
private class LessonPlan(val isVip: Boolean, val canTryVip: Boolean)

/**
 * isVip is true only when the first lesson exists and isVipLesson returns true. With null or empty
 * lessons, the play icon goes straight to lesson 0. canTryVip equals current membership.
 */
private fun LessonPackage.getLessonPlan() = LessonPlan(lessons?.firstOrNull()?.isVipLesson() == true, AccountManager.isMember())
