/*
 * Shows the user's plans as cards, one per entry in plans, and shows nothing when plans is null or
 * empty. Binding sets a custom font and a level picture chosen by row position. It also sets the
 * title, with a size that depends on the language, and the duration as minutes and seconds. A
 * click opens the course introduction for the plan.
 */
package com.solnevik.ralrolio.page.home.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemBeautyPlanBinding
import com.solnevik.ralrolio.language.Language
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.main.model.UserPlanItem

class BeautyPlanAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every count and bind, and null counts as an empty list.
     */
    var plans: List<UserPlanItem>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BeautyPlanViewHolder(
            ItemBeautyPlanBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        if (plans?.isEmpty() == true) {
            return 0
        }
        return plans?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        plans?.get(position)?.let { item ->
            (holder as BeautyPlanViewHolder)?.binding?.apply {

                val normalizedLanguage = Language.normalizeLanguageCode(Language.instance.languageCode)
                val isEnglish = "en_US" == normalizedLanguage

                // The typeface is loaded from the app assets again on every bind.
                val face = Typeface.createFromAsset(root.context.assets, "fonts/ERASBD_0.TTF")
                tvPlanTitle.typeface = face

                // The picture follows the row position, not the plan. Position 3 shows
                // plan_level_3, while position 0 and anything past 6 fall to the default picture.
                val planImageResId = when (position) {
                    1 -> R.drawable.plan_level_1
                    2 -> R.drawable.plan_level_2
                    3 -> R.drawable.plan_level_3
                    4 -> R.drawable.plan_level_4
                    5 -> R.drawable.plan_level_5
                    6 -> R.drawable.plan_level_6
                    else -> R.drawable.plan_level_default
                }
                imageBeautyPlan.setImageResource(planImageResId)

                tvPlanTitle?.setText(item.title)
                // Only the normalized code en_US gets 22; every other language gets 18.
                tvPlanTitle.textSize = if (isEnglish) 22f else 18f

                val time = item.duration
                // Duration is treated as seconds, so 125 gives 2 and 5 and shows as 02:05. A null
                // duration passes null text.
                tvLast?.setText(time?.let {
                    val minute = it / 60
                    val second = it % 60
                    String.format("%02d:%02d", minute, second)
                })

                root.setOnClickListener {
                    // Clicks do nothing when the plan has no id; a plan opens its course introduction.
                    item.id?.let {
                        holder?.binding?.root?.context?.let { ctx ->
                            CourseIntroductionActivity.start(ctx, it, item.title, item.parts?.let { p -> ArrayList(p) }, true, "计划")
                        }
                    }
                }
            }
        }
    }
}
