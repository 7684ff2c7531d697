/*
 * Shows recommended courses for the part given by the "from" intent extra in a two-column grid
 * that opens with a "Head" entry. initData requests the first page. observe appends each
 * courseState result to the shared items list and notifies the adapter. LoadMoreScrollListener
 * reaches into viewModel and the intent through this activity to request later pages, and the
 * courseState observer clears the loading flag again.
 */
package com.solnevik.ralrolio.page.specialparts

import android.os.Bundle
import androidx.activity.viewModels
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.LoadState
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ActivitySpecialpartBinding
import com.solnevik.ralrolio.page.check.CourseLauncher
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.courseinstruction.startCourseIntroduction
import com.solnevik.ralrolio.page.customize.model.PlaceData
import com.solnevik.ralrolio.page.specialparts.views.WrapGridLayoutManager
import com.solnevik.ralrolio.page.specialparts.vm.SpecialPartVm
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewbinding.ViewBindingDelegate
import listener.OnItemViewListener
import ralrolio.adapter.PartAdapter

class SpecialPartActivity: BaseActivity(){

    private val activitySpecialpartBinding by ViewBindingDelegate(ActivitySpecialpartBinding::class.java)
    /**
     * It is public because LoadMoreScrollListener reads and writes its loading, hasMore and page
     * fields.
     */
    val viewModel by viewModels<SpecialPartVm>()

    lateinit var partAdapter: PartAdapter
    /**
     * PartAdapter is built on this list object, and observe later appends to it before reporting
     * the inserted range.
     */
    private val items = arrayListOf<Any>()
    /**
     * It is held in a field so the same instance can be removed in onDestroy.
     */
    private val scrollListener = LoadMoreScrollListener(this)

    override fun initData() {
        val from = intent.getStringExtra("from")
        // A null extra becomes "" and falls through to the else title, as does any key not listed.
        Report.reportEvent("Position_IM", "title" to when(from?:""){
            "eye"->"眼部"
            "mouth"->"嘴巴"
            "cheek"->"脸颊"
            "forehead"->"额头"
            "nose"->"鼻子"
            "neck"->"颈部"
            "lowerjaw"->"下颌"
            else -> getString(R.string.str_pos_most_xlh)
        })
        // Without a "from" extra, no first page is requested.
        from?.apply {
            viewModel.loadRecommendCourse(viewModel.page, arrayListOf(this))
        }
    }

    override fun initView() {
        val from = intent.getStringExtra("from")
        TDAnalyticsManager.track("position_page_amt"){
            // This requires the "from" extra, because from!! throws a NullPointerException when it
            // is missing.
            put("name", PlaceData().getPlaceZh(from!!))
        }
        val binding = activitySpecialpartBinding
        // The "Head" entry takes position 0, which PartSpanSizeLookup stretches across both
        // columns.
        items.add("Head")
        partAdapter = PartAdapter(items).apply {
            this.partKey = from
            listener = OnItemViewListener { index, strings, courseId ->
                CourseLauncher.startCourseIntroduction(CourseIntroductionActivity.checkLauncher, activityContext, index, courseId, strings, from = "部位页")
            }
        }
        binding.recyclerViewPart.apply {
            val l = WrapGridLayoutManager(this@SpecialPartActivity, 2)
            // The lookup reads this same manager's itemCount to widen the first and last rows.
            l.spanSizeLookup = PartSpanSizeLookup(l)
            layoutManager = l
            adapter = partAdapter
        }
        binding.recyclerViewPart.addOnScrollListener(scrollListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TDAnalyticsManager.trackUILaunch("部位页",null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener that holds a reference to this activity.
        activitySpecialpartBinding.recyclerViewPart.removeOnScrollListener(scrollListener)
    }

    override fun observe() {
        super.observe()
        viewModel.loadStatus.observe(this){
            when(it.status){
                LoadState.LOADING -> showLoading()
                // Both finished states close the dialog, and other statuses leave it unchanged.
                LoadState.SUCCESS, LoadState.FAILED-> hideProcessingDialog()
                else->{}
            }
        }
        viewModel.courseState.observe(this){
            // Cleared before the null check, so a null result still lets the scroll listener
            // request again.
            viewModel.loading = false
            it?.let {
                val oldSize = items.size
                items.addAll(it)
                // For example, 3 existing items plus 10 new ones report positions 3 to 12 as
                // inserted.
                partAdapter.notifyItemRangeInserted(oldSize, it.size)
            }
        }
    }
}
