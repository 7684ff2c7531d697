/*
 * Shows the discover tab by wrapping the content layout in a loading view on first resume and
 * asking FindViewModel for section data. When that data arrives, observe() switches the loader to
 * success and turns each section into a view according to its style number. Style 1 fills the
 * banner, while styles 3, 4, 5 and 2 each register a row builder on rvList with its own layout and
 * type key; rvList.build() runs once every section has been handled. Taps on image items are
 * routed through handleItemClick, which logs analytics and opens the item's url in WebActivity.
 */
package com.solnevik.ralrolio.page.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.impl.utils.executor.loadRoundedBitmap
import androidx.camera.core.impl.utils.executor.loadImage
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewext.ViewUtils
import com.appsflyer.AppsFlyerLib
import com.drakeet.multitype.MultiTypeAdapter
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.base.Report
import com.solnevik.core.BaseApp
import com.solnevik.core.BaseFragment
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentFindBinding
import com.solnevik.ralrolio.page.find.adapter.FindBannerAdapter
import com.solnevik.ralrolio.page.find.adapter.GridHorizontalAdapter
import com.solnevik.ralrolio.page.find.adapter.GridImgAdapter
import com.solnevik.ralrolio.page.find.adapter.GridImgSpaceDecoration
import com.solnevik.ralrolio.page.find.adapter.HorizontalImgSpaceDecoration
import com.solnevik.ralrolio.page.find.model.FindImgItem
import com.solnevik.ralrolio.page.find.vm.FindViewModel
import com.solnevik.ralrolio.page.state.UIState
import com.solnevik.ralrolio.page.web.WebActivity
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewbinding.ViewBindingDelegate2

/**
 * <pre>
 *     desc   : 发现页
 * </pre>
 */
class FindFragment : BaseFragment() {

    private val bindingDelegate = ViewBindingDelegate2(FragmentFindBinding::class.java, this)
    private val mBinding by bindingDelegate

    private val viewModel by viewModels<FindViewModel>()

    /**
     * Stays null until onFirstResume wraps the content, so observe() reaches it through a safe
     * call.
     */
    private var loadingState: UILoader? = null

    companion object {

        /**
         * Takes the fragment as a parameter because it lives in the companion object; the
         * analytics events are sent only for items with a non-empty name, but the web page is
         * opened for every item.
         */
        private fun handleItemClick(fragment: FindFragment, item: FindImgItem) {
            if (item.name.isNotEmpty()) {
                Report.reportEvent("Video_Sort_amt", "title" to item.ssName)
                TDAnalyticsManager.track("video_sort_amt") {
                    put("name", item.ssName)
                }
            }
            WebActivity.start(
                fragment.requireContext(), url = item.url,
                isShowShare = true
            )
        }
    }

    override fun onFirstResume() {
        Report.reportEvent("Find_Table_IM")
        AppsFlyerLib.getInstance().logEvent(BaseApp.instance, "find_im", null)
        TDAnalyticsManager.trackUILaunch("发现table", null)

        // If llContent has no ViewGroup parent, nothing below runs: no loader is created and no
        // data is requested.
        mBinding.llContent.parent.let {
            if (it is ViewGroup) {
                // llContent is detached first so that it has no parent when the UILoader takes it
                // back as its content view; Android refuses to add a view that still has a parent.
                it.removeView(mBinding.llContent)
                loadingState = object : UILoader(requireContext()) {
                    override fun createContentView(): View {
                        return mBinding.llContent
                    }
                }.also { loader ->
                    loader.setState(UIState.LOADING)
                    // The loader takes llContent's old place in the same parent, showing the
                    // LOADING state until the data arrives.
                    it.addView(loader)
                }
                // The request is made only after the loader is in place, so the observer's SUCCESS
                // call has a loader to update.
                viewModel.getCheckHomeData()
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_find, container, false)
    }

    override fun observe() {
        super.observe()

        // Each emission rebuilds the page from the whole section list; a null value or a null
        // mainTypeData still marks the loader successful and still calls build() with no new rows.
        viewModel.checkHomeLiveData.observe(this) observer@{
            loadingState?.setState(UIState.SUCCESS)
            // only a present but empty list stops here
            if (it?.mainTypeData?.isEmpty() == true) return@observer

            val rvList = mBinding.rvList
            ViewUtils.visible(mBinding.container)

            // Sections are handled in list order, so rows are registered in that order; a style
            // other than 1 to 5 is skipped.
            it?.mainTypeData?.forEach {
                if (it.style == 1) {
                    //Banner
                    mBinding.bannerFunction.apply {
                        // Every style-1 section sets a fresh adapter on the same banner, so with
                        // two such sections only the second one's items remain.
                        val bannerAdapter = FindBannerAdapter()
                        setAdapter(bannerAdapter)
                        bannerAdapter.setDatas(it.typeData)
                        bannerAdapter.onItemClick = { item ->
                            handleItemClick(this@FindFragment, item)
                        }
                        addBannerLifecycleObserver(this@FindFragment)
                            .setStartPosition(1)
                            .setIndicator(mBinding.indicatorFunction, false)
                    }
                } else if (it.style == 3) {
                    val builder = rvList.register(R.layout.item_find_horizontal_img)
                    // The onBind lambda captures the section from this loop pass, so every bind of
                    // this row shows that section's data, whatever holder it gets.
                    builder.onBind = { holder ->
                        val item = it
                        holder.setText(R.id.tv_title, item.name ?: "")
                        holder.setText(R.id.tv_subtitle, item.cate)
                        holder.getView<TextView>(R.id.tv_title)?.run {
                            visibility = if (it.name.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                        holder.getView<TextView>(R.id.tv_subtitle)?.run {
                            visibility = if (it.cate.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                        holder.getView<RecyclerView>(R.id.rv_list)?.run {
                            layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                            // A new MultiTypeAdapter and GridHorizontalAdapter are created on
                            // every bind, and both are wired so that taps on inner items reach
                            // handleItemClick.
                            val adapter = MultiTypeAdapter().apply {
                                val findAdapter = GridHorizontalAdapter()
                                findAdapter.onItemClick = { item ->
                                    handleItemClick(this@FindFragment, item)
                                }
                                register(FindImgItem::class.java, findAdapter)
                            }
                            setAdapter(adapter)
                            // A null typeData becomes an empty list, so the inner row is shown
                            // empty rather than keeping its old items.
                            adapter.items = it.typeData ?: emptyList()
                            // The spacing decoration is added only once per list, so binding the
                            // same view again keeps the same spacing.
                            if (itemDecorationCount == 0) addItemDecoration(HorizontalImgSpaceDecoration())
                        }
                    }
                    // The row itself has no tap action; clicks come only from the items of its
                    // inner list.
                    builder.onItemClick = {

                    }
                    // Styles 5 and 2 use separate keys, as they inflate different layouts.
                    builder.type = "horizontal_img"
                } else if (it.style == 4) {
                    val builder = rvList.register(R.layout.item_find_only_img)
                    builder.onBind = { holder ->
                        val item = it
                        val imgItem = item.typeData?.getOrNull(0)
                        holder.setText(R.id.tv_title, item.name ?: "")
                        holder.setText(R.id.tv_subtitle, item.cate)
                        holder.setText(R.id.tv_content, imgItem?.name ?: "")
                        holder.getView<TextView>(R.id.tv_title)?.run {
                            visibility = if (it.name!!.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                        holder.getView<TextView>(R.id.tv_subtitle)?.run {
                            visibility = if (it.cate.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                        holder.getView<ImageView>(R.id.iv_img)!!.apply {
                            // Only the first image item of the section is shown, and tapping it
                            // does nothing when the section has an empty typeData.
                            this.loadRoundedBitmap(imgItem?.picture, false, 22)
                        }.setOnClickListener {
                            imgItem?.let { clicked -> handleItemClick(this@FindFragment, clicked) }
                        }
                    }
                    builder.onItemClick = {

                    }
                    builder.type = "only_img"
                } else if (it.style == 5) {
                    // A style-5 section shows its backgroundPicture plus at most two items: with
                    // three items, the first goes to the left image and the second to the right
                    // one, and the third is not shown.
                    val builder = rvList.register(R.layout.item_find_grid_img)
                    builder.onBind = { holder ->
                        val item = it
                        holder.setText(R.id.tv_title, item.name)
                        holder.setText(R.id.tv_subtitle, item.cate)
                        holder.getView<TextView>(R.id.tv_title)?.run {
                            visibility = if (it.name.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                        holder.getView<TextView>(R.id.tv_subtitle)?.run {
                            visibility = if (it.cate.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                        holder.getView<ImageView>(R.id.iv_bg)!!.run {
                            this.loadImage(item.backgroundPicture)
                        }
                        it.typeData?.getOrNull(0)?.let { item1 ->
                            holder.setText(R.id.tv_txt1, item1.name)
                            holder.getView<ImageView>(R.id.iv_left)!!.apply {
                                this.loadImage(item1.picture)
                            }.setOnClickListener {
                                handleItemClick(this@FindFragment, item1)
                            }
                        }
                        it.typeData?.getOrNull(1)?.let { item1 ->
                            holder.setText(R.id.tv_txt2, item1.name)
                            holder.getView<ImageView>(R.id.iv_right)!!.apply {
                                this.loadImage(item1.picture)
                            }.setOnClickListener {
                                handleItemClick(this@FindFragment, item1)
                            }
                        }
                    }
                    builder.onItemClick = {

                    }
                    builder.type = "grid_img"
                } else if (it.style == 2) {
                    // Here return@forEach acts as a continue, so a style-2 section that has a
                    // background picture gets no row at all.
                    if (it.backgroundPicture.isNotEmpty()) return@forEach
                    val builder = rvList.register(R.layout.item_find_defalut_grid_img)
                    builder.onBind = { holder ->
                        val item = it
                        holder.setText(R.id.tv_title, item.name)
                        holder.setText(R.id.tv_subtitle, item.cate)
                        holder.getView<TextView>(R.id.tv_title)?.run {
                            visibility = if (it.name.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                        holder.getView<TextView>(R.id.tv_subtitle)?.run {
                            visibility = if (it.cate.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                        holder.getView<RecyclerView>(R.id.rv_list)?.run {
                            val adapter = MultiTypeAdapter().apply {
                                val findAdapter = GridImgAdapter()
                                findAdapter.onItemClick = { item ->
                                    handleItemClick(this@FindFragment, item)
                                }
                                register(FindImgItem::class.java, findAdapter)
                            }
                            setAdapter(adapter)
                            adapter.items = it.typeData ?: emptyList()
                            // Same as the horizontal row: the GridImgSpaceDecoration is
                            // added only once to this list.
                            if (itemDecorationCount == 0) addItemDecoration(GridImgSpaceDecoration())
                        }
                    }
                    builder.onItemClick = {

                    }
                    builder.type = "default_grid_img"
                }
            }
            // Called once, after the loop, so that every builder registered above is included.
            mBinding.rvList.build()
        }
    }

}
