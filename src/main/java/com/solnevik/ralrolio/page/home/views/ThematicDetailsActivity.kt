/*
 * Shows one topic passed in by intent, then loads its details through MainViewModel. initView logs
 * launch analytics, fills the header and a two-column lesson grid, and wires the buttons before
 * requesting the details. observe then fills the intro, up to three gist rows and the lesson list.
 * The apply button raises the local people count and calls stepByProject, either at once when no
 * plan is set or after a confirmation dialog.
 */
package com.solnevik.ralrolio.page.home.views

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ActivityThemeDetailsBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.check.CourseLauncher
import com.solnevik.ralrolio.page.common.dialog.CommonTipsDialog
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.courseinstruction.launch
import com.solnevik.ralrolio.page.home.adapter.LessonAdapter
import com.solnevik.ralrolio.page.home.data.ProjectData
import com.solnevik.ralrolio.page.main.vm.MainViewModel
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager

import viewbinding.ViewBindingDelegate

class ThematicDetailsActivity : BaseActivity() {

    private val binding by ViewBindingDelegate(ActivityThemeDetailsBinding::class.java)

    private val viewModel by viewModels<MainViewModel>()

    /**
     * One lazy adapter serves both the grid set up in initView and the list submitted in observe.
     */
    private val dayExtraAdapter by lazy {
        LessonAdapter()
    }

    override fun initView() {
        // The caller must put a ProjectData under "projectData"; a missing extra makes this
        // non-null cast throw.
        val projectData = intent.getSerializableExtra("projectData") as ProjectData

        TDAnalyticsManager.trackUILaunch("专题页", null)
        Report.reportEvent(
            "Topic_IM", "title" to projectData.ssName.orEmpty()
        )
        TDAnalyticsManager.track("topic_amt") {
            put("name", projectData.ssName)
        }

        with(binding) {

            // The title is set again at the end of this block from LanguageHolder, and that later
            // value is what stays on screen.
            tvTitle.text = projectData.title
            tvPerson.text =
                LanguageHolder.instance.formatPeopleCount(projectData.peopleNum.toString())


            with(rlLesson) {
                layoutManager = GridLayoutManager(context, 2)
                adapter = dayExtraAdapter
            }
            // Clicks deliver id, course name, ss name, which are passed on in id, ss name, course
            // name order.
            dayExtraAdapter.itemViewListener = { course_id, course_name, ss_name ->
                CourseLauncher.launch(
                    CourseIntroductionActivity.checkLauncher, activityContext,
                    course_id, ss_name, course_name,
                    isSingleCourse = false,
                    pageName = "专题页"
                )

            }
            btnNext.onClick {
                Report.reportEvent("Topic_CK", "button" to "应用到计划")
                TDAnalyticsManager.trackUIClick("专题页-应用到计划")
                // This runs on every tap, even if the dialog below is then cancelled.
                UserPreferences.isFirstCustomize = false
                // A planId of 0 applies without asking. In both branches the count is raised
                // locally before the call, so the label updates at once, e.g. 41 becomes 42.
                if (UserPreferences.planId == 0) {
                    projectData.peopleNum++
                    tvPerson.text =
                        LanguageHolder.instance.formatPeopleCount(projectData.peopleNum.toString())
                    viewModel.stepByProject(projectData.id)
                } else {
                    val commonTipsDialog = CommonTipsDialog(this@ThematicDetailsActivity)
                    commonTipsDialog.apply {
                        content = LanguageHolder.instance.applyToPlanTip
                        negativeText = LanguageHolder.instance.cancelText
                        // Cancelling only closes the dialog; the count and plan stay unchanged.
                        negativeAction = {}
                        positiveText = LanguageHolder.instance.confirmText
                        positiveAction = {
                            projectData.peopleNum++
                            tvPerson.text =
                                LanguageHolder.instance.formatPeopleCount(projectData.peopleNum.toString())
                            viewModel.stepByProject(projectData.id)
                        }
                    }
                        .showDialog()
                }
            }
            ivBack.onClick {
                Report.reportEvent("Topic_CK", "button" to "返回")
                TDAnalyticsManager.trackUIClick("专题页-返回")
                finish()
            }

            tvTitle.text = LanguageHolder.instance.topicTitle
            btnNext.text = LanguageHolder.instance.applyToPlanButton
        }
        // The result arrives through projectDetailData, which observe renders.
        viewModel.loadProjectDetail(projectData.id)
    }

    override fun observe() {
        super.observe()
        // A null detail clears the tips text and submits a null list, which empties the grid.
        viewModel.projectDetailData.observe(this) {
            with(binding) {
                tvTips.text = it?.intro
                // Up to three gist lines; missing lines leave their rows empty.
                it?.gist?.split("\n")?.let { list ->
                    if (list.isNotEmpty()) {
                        // Lines past the third are dropped, e.g. "a\nb\nc\nd" shows a, b, c.
                        binding.tvVipEquity1.text = list[0]
                        binding.tvVipEquity2.text = list.getOrNull(1)
                        binding.tvVipEquity3.text = list.getOrNull(2)
                    }
                }
                dayExtraAdapter.submitList(it?.lessonPackage)
            }
        }
    }
}
