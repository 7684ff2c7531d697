/*
 * Builds and binds the home screen header as a single MultiType delegate. Each bind switches
 * between the customize and plan cards, wires the day selector, attaches horizontal lists to
 * adapters the delegate owns, and posts navigation events through EventCenter. Fields such as
 * planItems and projectList are filled from outside. bindPlanItems and bindProject render them
 * into the binding saved at the end of each bind, and return early while there is no binding or no
 * data. Selection state lives on the delegate rather than the holder, so it persists across
 * rebinds.
 */
package com.solnevik.ralrolio.page.home.adapter

import com.solnevik.core.utils.ext.dp
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.forEachIndexed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewDelegate
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemHomeHeaderNewBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.home.EllipsizeLayoutListener
import com.solnevik.ralrolio.page.detect.activity.ShowImageActivity
import com.solnevik.ralrolio.page.home.data.DailyData
import com.solnevik.ralrolio.page.home.data.MealsData
import com.solnevik.ralrolio.page.home.data.PlaceEntity
import com.solnevik.ralrolio.page.home.data.ProjectData
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.ralrolio.page.main.model.UserPlanItem
import com.solnevik.ralrolio.utils.preference.PrefsStore
import com.solnevik.ralrolio.utils.preference.UserPreferences
import viewext.gone
import viewext.visible

class HomeHeaderDelegate(val context: Context) :
    ItemViewDelegate<HomeAdapterHelper, HomeHeaderViewHolder>() {
    /**
     * Child adapters are created lazily once per delegate and reattached on every bind, so their
     * items survive header rebinds.
     */
    val tagAdapter by lazy {
        TagAdapter()
    }
    val placeAdapter by lazy {
        PlaceAdapter()
    }
    val specialAdapter by lazy {
        SpecialAdapter()
    }
    val beautyAdapter by lazy {
        BeautyAdapter()
    }
    val dayExtraAdapter by lazy {
        CourseCoverAdapter()
    }
    /**
     * The binding from the most recent bind. It stays null until the first bind, which the two
     * bind helpers tolerate by returning early.
     */
    var binding: ItemHomeHeaderNewBinding? = null
    // 定义变量接数据
    var planItems: List<UserPlanItem>? = null
    // 每日练习 (GetDaily)
    var userPlanItems: List<DailyData>? = null
    // 特别推荐数据
    var projectList: List<ProjectData>? = null
    var lessonList: List<LessonPackage>? = null
    var beautyList: MutableList<MealsData>? = null
    // 默认设置上次点击项为0
    var selectedDay = 0
    var onTagSelected: ((String) -> Unit)? = null
    /**
     * Both the plan card and the customize button invoke this with null.
     */
    var onPlanSelected: ((Int?) -> Unit)? = null
    // 每天对应的图标
    val dayIconIds: ArrayList<Int> = arrayListOf(
        R.drawable.ic_custom_day1,
        R.drawable.ic_custom_day2,
        R.drawable.ic_custom_day3,
        R.drawable.ic_custom_day4,
        R.drawable.ic_custom_day5,
        R.drawable.ic_custom_day6,
        R.drawable.ic_custom_day7
    )
    /**
     * True until the first bind, which checks the day-one box and translates its text. Later binds
     * leave the day boxes as the user or bindPlanItems set them.
     */
    var firstBind = true
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): HomeHeaderViewHolder {
        return HomeHeaderViewHolder(
            this,
            ItemHomeHeaderNewBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HomeHeaderViewHolder, item: HomeAdapterHelper) {
        // holder.adapter is this delegate, so everything below reads and writes the delegate's
        // shared fields.
        val adapter = holder.adapter
        val binding = holder.binding
        // 样式修改
        if (adapter.planItems.isNullOrEmpty()) {
            // With no plan items the customize card shows; otherwise the plan card replaces it.
            binding.clCustomizeItem.visible()
            binding.clPlanItem.gone()
        } else {
            binding.clCustomizeItem.gone()
            binding.clPlanItem.visible()
        }
        // Members see no VIP tag, but the click handler below is attached either way.
        if (AccountManager.isMember()) {
            binding.tvVipTag.gone()
        } else {
            binding.tvVipTag.visible()
        }
        binding.tvVipTag.onClick(HeaderVipButtonClick(adapter))
        if (adapter.firstBind) {
            adapter.firstBind = false
            binding.tvDay1.isChecked = true
            binding.tvDay1.text = LanguageHolder.instance.translate("1")
        }
        val clMask = binding.clMask
        val isFirstCustomize = UserPreferences.isFirstCustomize
        // INVISIBLE rather than GONE keeps the mask's space in the layout.
        clMask.visibility = if (isFirstCustomize) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // Every child of clDayItem is treated as a CheckBox indexed from 0. Clicks change the
        // selection only while isFirstCustomize is true; otherwise a click just hides the mask and
        // stops.
        binding.clDayItem.forEachIndexed { item, child ->
            child.onClick {
                if (!UserPreferences.isFirstCustomize) {
                    binding.clMask.visibility = View.INVISIBLE
                    return@onClick
                }
                val pair = it as CheckBox
                // Clicking the day that is already checked unchecks it and sets selectedDay back
                // to 0.
                if (pair.isChecked) {
                    adapter.selectedDay = 0
                    pair.isChecked = false
                    pair.text = LanguageHolder.instance.translate((item + 1).toString())
                } else {
                    // 将本次点击的选中
                    pair.isChecked = true
                    pair.text = LanguageHolder.instance.translate((item + 1).toString())
                    // 如果上次选择不是本次，再次置未选择
                    if (adapter.selectedDay != item) {
                        // 将上次选择的重置
                        val lastCheckBox = binding.clDayItem.getChildAt(adapter.selectedDay)
                        // Example: with day 0 checked, clicking child 3 unchecks child 0 and sets
                        // selectedDay to 3. Clicking child 3 again unchecks it and returns
                        // selectedDay to 0.
                        lastCheckBox.background = null
                        lastCheckBox as CheckBox

                        lastCheckBox.text = (adapter.selectedDay + 1).toString()
                        lastCheckBox.isChecked = false
                    }
                    // 如果本次再步骤1被设置未选中，这里放回默认0
                    adapter.selectedDay =
                        if (adapter.selectedDay == item) {
                            0
                        } else {
                            item
                        }
                }
            }
        }
        // Layout managers and adapters are assigned on every bind, but the adapters are always the
        // delegate's single instances.
        binding.rvPlaceTag.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter.tagAdapter
        }
        binding.clPlanItem.onClick {
            adapter.onPlanSelected?.invoke(null)
        }
        binding.clRecommend.onClick {

        }
        binding.rvPlace.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter.placeAdapter
        }
        // Items are cleared before adding, so each bind leaves exactly one copy of the place data.
        adapter.placeAdapter.clearItems()
        adapter.placeAdapter.addItems(PlaceEntity().getPlaceData())
        adapter.placeAdapter.itemListener = { _, _ ->

        }
        // 顶部tab
        binding.tvExerciseMorning.onClick {
            // 习惯跟随页面
            EventCenter.notifyEvent(
                ESubPageType::class.java,
                ESubPageType.Course.apply {
                    // The morning button sends timeIndex 0 and the afternoon button below sends 1.
                    // Both set data on ESubPageType.Course itself before notifying, so it carries
                    // the parameters of the latest click.
                    data = CoursePlanParam(
                        type = "time",
                        timeIndex = 0
                    )
                }
            )
        }
        binding.tvExerciseAfternoon.onClick {
            // 习惯跟随页面
            EventCenter.notifyEvent(
                ESubPageType::class.java,
                ESubPageType.Course.apply {
                    data = CoursePlanParam(
                        type = "time",
                        timeIndex = 1
                    )
                }
            )
        }
        // 主题tab内容
        binding.rvThemePlan.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter.specialAdapter
        }
        // The index refers to the special adapter's own items, each cast to ProjectData. The theme
        // id is sent as a string, together with the project's title.
        adapter.specialAdapter.itemClickListener2 =  { index: Int ->
            val item = adapter.specialAdapter.items[index]
            EventCenter.notifyEvent(
                ESubPageType::class.java,
                ESubPageType.Course.apply {
                    data = CoursePlanParam(
                        type = "theme",
                        themeId = (item as ProjectData).id.toString(),
                        title = item.title
                    )
                }
            )
        }
        // 练习列表
        binding.rvPractice.apply {
            this.adapter = adapter.dayExtraAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        adapter.dayExtraAdapter.itemViewListener = { _, item ->
            // 跳转pdf弹窗 (the image viewer)
            adapter.context.startActivity(Intent(adapter.context, ShowImageActivity::class.java).apply {
                // With no pdfImg no extra is put, and the activity starts without an image.
                item.pdfImg?.let { putExtra(ShowImageActivity.SHOW_IMAGE, it) }
            })
        }
        binding.tvHello.text.toString()
        // 美容院
        binding.rvDietaryBeauty.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The beauty adapter is given the list's context before it is attached.
            adapter.beautyAdapter.context = this.context
            this.adapter = adapter.beautyAdapter
        }
        binding.tvTrainingTitle.text =
            LanguageHolder.instance.trainingText
        // A null user or nickname leaves just "Hi,~👀".
        binding.tvHello.text = "Hi," + AccountManager.currentUser?.nickName.orEmpty() + "~👀"
        binding.tvHello.viewTreeObserver.addOnGlobalLayoutListener(
            EllipsizeLayoutListener(binding.tvHello, 100.dp, 1)
        )

        // Plan and project data are re-rendered from the delegate's current fields on every bind.
        // Data loaded later can be shown by calling these helpers with the stored binding.
        adapter.bindPlanItems(binding)
        adapter.bindProject(binding)

        binding.tvCustomizeBtn.setOnClickListener {
            adapter.onPlanSelected?.invoke(null)
        }
        // Labels are re-read from LanguageHolder on each bind, so a rebind picks up the current
        // language.
        binding.tvVipTag.text = LanguageHolder.instance.vipTagText
        binding.tvPlanTitle.text =
            LanguageHolder.instance.planTitleText
        binding.tvCustomizeBtn.text =
            LanguageHolder.instance.customizeButtonText
        binding.tvCustomizeMask.text =
            LanguageHolder.instance.customizeMaskText
        binding.tvItem.text =
            LanguageHolder.instance.itemText
        binding.tvStartPlan.text = LanguageHolder.instance.startPlanText
        binding.tvTrainingTitle.text =
            LanguageHolder.instance.trainingTitleText
        binding.tvDayOrNight.text =
            LanguageHolder.instance.dayOrNightText
        binding.tvExerciseMorning.text =
            LanguageHolder.instance.exerciseMorningText
        binding.tvExerciseAfternoon.text =
            LanguageHolder.instance.exerciseAfternoonText
        binding.tvThemePlan.text = LanguageHolder.instance.themePlanText
        binding.tvPractice.text = LanguageHolder.instance.practiceText
        binding.tvBeauty.text = LanguageHolder.instance.beautyText
        // Saved so that bindPlanItems and bindProject can be called outside a bind.
        this.binding = binding
    }

    /**
     * Shows only the first project: the cover of its first lesson package, circle-cropped, plus
     * its people count and title. Does nothing when binding is null or projectList is null or
     * empty.
     */
    fun bindProject(binding: ItemHomeHeaderNewBinding?) {
        if (binding == null) return
        val item = projectList.takeIf { !it.isNullOrEmpty() }?.get(0) ?: return
        Glide.with(context)
            .load(item.lessonPackage!![0].cover)
            .centerCrop()
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.ivSpecialImage)
        binding.tvUseTimes.text = (item.peopleNum).toString()
        binding.tvLesson.text = item.title
    }

    /**
     * Picks the plan day to show, stores its id and title in PrefsStore, highlights the matching
     * day child and fills in the title, duration and tags. Example: with seven items, where item 2
     * is training and none is complete, day 2 is shown. If the last item is trainComplete, day 0
     * is shown instead. With no training item, indexOfLast gives -1, which becomes 0.
     */
    fun bindPlanItems(binding: ItemHomeHeaderNewBinding?) {
        if (binding == null) return
        if (planItems.isNullOrEmpty()) {
            return
        }
        planItems
            ?.let { planItems ->
                val lastFinishIndex = planItems.indexOfLast { it.trainComplete == true }
                // No plan in training yet (a new plan) shows the first day.
                var index = planItems.indexOfLast { it.training == true }.coerceAtLeast(0)

                // 如果最后一天已是训练完成状态，显示第一天
                if (lastFinishIndex == planItems.size - 1) {
                    index = 0
                }

                // Both keys are written only when the chosen item has an id. The title falls back
                // to an empty string.
                if (planItems[index].id != null) {
                    PrefsStore.saveInt("key_package_id", planItems[index].id?.toInt() ?: 0)
                }
                if (planItems[index].id != null) {
                    // 存储课程标题
                    PrefsStore.saveString("key_lesson_title", planItems[index].title.orEmpty())
                }
                // The highlight and the icon go to the child whose position equals index, so index
                // has to fall within both the children and the seven entries of dayIconIds.
                binding.clDayItem.forEachIndexed { i, child ->
                    val layoutParam: ViewGroup.LayoutParams = child.layoutParams
                    if (i == index) {
                        Glide.with(context)
                            .load(dayIconIds[i])
                            .into(binding.ivDayPerson)

                        val checkBox = child as CheckBox
                        checkBox.text =
                            LanguageHolder.instance.translate((i + 1).toString())
                        checkBox.isChecked = true
                        // The chosen day widens to wrap its translated text, with 11dp side
                        // padding and a bold typeface. Every other day gets a fixed 30dp width, no
                        // padding and the default typeface.
                        layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        checkBox.layoutParams = layoutParam
                        checkBox.typeface = Typeface.DEFAULT_BOLD
                        11.dp.let {
                            child.setPadding(it, 0, it, 0)
                        }
                        // Keeps the click handler's selected day in step with the plan.
                        selectedDay = i
                    } else {
                        // 这里转换类型，确认了点击逻辑仅有选中和取消，无其他自定义item
                        val itemView = child as CheckBox
                        itemView.text = (i + 1).toString()
                        itemView.isChecked = false
                        30.dp.let {
                            itemView.typeface = Typeface.DEFAULT
                            layoutParam.width = it
                            itemView.layoutParams = layoutParam
                        }
                        child.setPadding(0, 0, 0, 0)
                    }
                    // Because forEachIndexed is inline, this return leaves bindPlanItems entirely.
                    if (this.planItems.isNullOrEmpty()) return
                    // 设置课程数据
                    val item = this.planItems?.get(index)
                    // Title, duration and tags always come from planItems[index]. They are
                    // rewritten on each pass of the loop and end with those same values.
                    binding.tvTitle.text = item?.title
                    binding.tvTime.text = item?.duration?.let {
                        formatDuration(
                            it.toInt()
                        )
                    }
                    // 设置标签
                    tagAdapter.clearItems()
                    // Tags are cleared first, so only the chosen item's problem values remain.
                    tagAdapter.addItems(item?.getProblemDictValues())
                }
            }
    }

    companion object {
        /**
         * Splits seconds into minutes and seconds, each padded to at least two digits. For
         * example, 125 gives 02:05 and 59 gives 00:59, while 6000 gives 100:00 because minutes
         * above 99 print in full.
         */
        fun formatDuration(durationSeconds: Int): String {
            val minutes = durationSeconds / 60
            val seconds = durationSeconds % 60
            return String.format("%02d:%02d", minutes, seconds)
        }
    }
}
