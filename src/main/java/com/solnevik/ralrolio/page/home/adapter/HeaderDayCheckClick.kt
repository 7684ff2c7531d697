/*
 * Handles a tap on a day box in the home header. Every box in clDayItem is restyled so that only
 * the tapped one is checked and bold. Then the user is either redirected, or the day is stored as
 * the delegate's selectedDay, which HeaderPlanClick reads, and the title, duration and tags are
 * refreshed from that day's plan item.
 */
package com.solnevik.ralrolio.page.home.adapter

import com.solnevik.core.utils.ext.toast
import com.solnevik.core.utils.ext.dp
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.bumptech.glide.Glide
import com.solnevik.base.Report
import com.solnevik.ralrolio.databinding.ItemHomeHeaderNewBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.ralrolio.utils.preference.UserPreferences

class HeaderDayCheckClick(
    private val binding: ItemHomeHeaderNewBinding,
    private val adapter: HomeHeaderDelegate,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        Report.reportEvent("Home_CK", "button" to "切换天数")
        binding.run {
            val clParam = clDayItem
            // Highlight the tapped day and reset all other day boxes
            (0 until clParam.childCount).forEach { i ->
                val checkBox = clParam.getChildAt(i)
                val params = checkBox.layoutParams
                if (checkBox == v) {
                    Glide.with(adapter.context).load(adapter.dayIconIds[index])
                        .into(binding.ivDayPerson)
                    val cb = checkBox as CheckBox
                    // The checked box shows the localized day label and widens to fit it; for
                    // example, index 2 gives formatDay("3").
                    cb.text = LanguageHolder.instance.formatDay("${index + 1}")
                    cb.isChecked = true
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    cb.layoutParams = params
                    cb.typeface = Typeface.DEFAULT_BOLD
                    val paddingLR = 11.dp
                    checkBox.setPadding(paddingLR, 0, paddingLR, 0)
                } else {
                    val cb = (checkBox as CheckBox)
                    // Unchecked boxes go back to the bare number at a fixed 30dp width, so the
                    // fourth child reads 4.
                    cb.text = "${i + 1}"
                    cb.isChecked = false
                    val wid = 30.dp
                    cb.typeface = Typeface.DEFAULT
                    params.width = wid
                    cb.layoutParams = params
                    checkBox.setPadding(0, 0, 0, 0)
                }
            }
            // This check comes before the plan list check, so a user who has never customized and
            // has no plan goes to customization rather than the VIP page.
            if(UserPreferences.isFirstCustomize && UserPreferences.planId == 0){
                CustomizeActivity.start(adapter.context, "首页", true)
                return
            }

            // A null or empty plan list is treated as locked content, and selectedDay is left
            // unchanged.
            if (adapter.planItems.isNullOrEmpty()) {
                LanguageHolder.instance.unlockPlanTip.toast()
                VipActivity.launch(adapter.context, "HomePlanDay")
                return
            }
            adapter.planItems?.takeIf { !it.isNullOrEmpty() }
                ?.let {
                    adapter.selectedDay = index
                    val item = adapter.planItems?.get(index)
                    tvTitle.text = item?.title
                    tvTime.text =
                        item?.duration?.let { duration ->
                            HomeHeaderDelegate.formatDuration(duration.toInt())
                        }
                    // Clearing first stops tags from the previously selected day from piling up.
                    adapter.tagAdapter.clearItems()
                    adapter.tagAdapter.addItems(item?.getProblemDictValues())
                }
        }

    }

}
