/*
 * Bottom navigation bar that inflates one equally weighted item for each entry of a fixed four-tab
 * list. It shows the selected tab's focus icon and label style, and slides a shared highlight
 * background under that tab. Clicking an item runs selectTab, then moves the attached ViewPager2
 * without smooth scrolling, then passes the index to onTabChangeListener. After layout, the
 * constructor sizes the highlight to one item's width and forces a refresh, because the slide
 * distance depends on that width. itemBindings must stay index-aligned with tabs.
 */
package com.solnevik.ralrolio.page.main.views.bottomtab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.LayoutMainTabBinding
import com.solnevik.ralrolio.databinding.LayoutMainTabItemBinding
import com.solnevik.ralrolio.language.LanguageHolder

/**
 *    底部TAB
 */
class BottomTabSwitchView : FrameLayout {

    companion object {
        /**
         * Tab selected at construction; it must be a valid index because the constructor reads
         * itemBindings at it.
         */
        const val defaultIndex = 0
    }

    private val view by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_main_tab, this, false)
    }

    private val binding by lazy {
        LayoutMainTabBinding.bind(view)
    }

    /**
     * List order sets each tab's index, used by selectTab and by the ViewPager2 page number: home
     * 0, detect 1, find 2, mine 3.
     */
    private val tabs: List<BottomTabItem> by lazy {
        listOf(
            BottomTabItem().apply {
                this.name = LanguageHolder.instance.tabHome
                this.focusIcon = R.mipmap.icon_home
                this.normalIcon = R.mipmap.icon_home_un
                this.tab = BottomTabItem.HOME
            },
            BottomTabItem().apply {
                this.name = LanguageHolder.instance.tabDetect
                this.focusIcon = R.mipmap.icon_detect
                this.normalIcon = R.mipmap.icon_detect_un
                this.tab = BottomTabItem.DETECT
            },
            BottomTabItem().apply {
                this.name = LanguageHolder.instance.tabFind
                this.focusIcon = R.mipmap.icon_find
                this.normalIcon = R.mipmap.icon_find_un
                this.tab = BottomTabItem.FIND
            },
            BottomTabItem().apply {
                this.name = LanguageHolder.instance.tabMine
                this.focusIcon = R.mipmap.icon_mine
                this.normalIcon = R.mipmap.icon_mine_un
                this.tab = BottomTabItem.MINE
            }
        )
    }

    var onTabChangeListener: ((Int) -> Unit)? = null

    //默认选中
    private var selectedIndex = defaultIndex
    /**
     * Filled in the constructor in the same order as tabs, so entry i belongs to tab i.
     */
    private val itemBindings = arrayListOf<LayoutMainTabItemBinding>()

    var viewPager: ViewPager2? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(view)

        // Clears existing children and bindings so the row ends up with exactly one item per tab.
        binding.llItem.removeAllViews()
        itemBindings.clear()
        tabs.forEachIndexed { index, tab ->
            val binding = LayoutMainTabItemBinding.inflate(LayoutInflater.from(context))
            binding.ivIcon.setImageResource(tab.normalIcon)
            binding.tvName.text = tab.name
            // Zero width with weight 1 splits the row equally, so each of the four tabs gets a
            // quarter.
            val layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
                weight = 1f
            }
            binding.root.layoutParams = layoutParams
            binding.root.setOnClickListener {
                this.selectTab(index, false)
                this.viewPager?.setCurrentItem(index, false)
                this.onTabChangeListener?.invoke(index)
            }
            this.binding.llItem.addView(binding.root)
            this.itemBindings.add(binding)
        }
        //调整移动Bg
        this.itemBindings[selectedIndex].apply {
            // post defers this work until after layout, when root.width holds a real size; read
            // any earlier, it would still be 0.
            post {
                // The highlight takes one item's width, then selectTab runs with forceUpdate true
                // to reapply the translation and icons even though the index has not changed.
                binding.viewFocusBg.apply {
                    val width = root.width
                    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )).apply {
                        if (width != Int.MAX_VALUE) {
                            this.width = width
                        }
                    }
                    //刷新一下
                    this@BottomTabSwitchView.selectTab(this@BottomTabSwitchView.selectedIndex, true)
                }

            }
        }
    }

    fun selectTab(index: Int, forceUpdate: Boolean) {
        // Out-of-range indices are ignored without any change.
        if (index < 0 || index >= tabs.size) {
            return
        }
        // Selecting the current tab again does nothing unless forceUpdate is set.
        if (this.selectedIndex == index && !forceUpdate) {
            return
        }
        this.selectedIndex = index
        //更新Bg
        binding.viewFocusBg.apply {
            // The offset is the highlight width times the index; with a 270 px highlight, index 2
            // slides it to 540 px over 300 ms.
            animate().translationX((binding.viewFocusBg.width * this@BottomTabSwitchView.selectedIndex).toFloat())
                .setDuration(300).start()
        }
        // First resets every item to its normal icon and unselected text, so the selected item can
        // then be restyled alone.
        tabs.forEachIndexed { index, _ ->
            val tab = tabs[index]
            val binding = this@BottomTabSwitchView.itemBindings[index]
            binding.ivIcon.setImageResource(tab.normalIcon)
            binding.tvName.markUnselected()
        }
        val selectedTab = tabs[this@BottomTabSwitchView.selectedIndex]
        val selectedTabBinding = this@BottomTabSwitchView.itemBindings[this@BottomTabSwitchView.selectedIndex]
        selectedTabBinding.ivIcon.setImageResource(selectedTab.focusIcon)
        selectedTabBinding.tvName.markSelected()
    }

}
