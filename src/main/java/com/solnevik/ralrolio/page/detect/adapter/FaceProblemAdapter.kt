/*
 * Shows face problem entries in a RecyclerView where every position but the last is a problem row,
 * and the last is an empty-view footer with a hint. getItemViewType picks the layout from the
 * position alone, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it
 * from the item at that index. Each problem row gets its own three-column lesson grid, which
 * receives this adapter's clickable flag.
 */
package com.solnevik.ralrolio.page.detect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solnevik.core.utils.ext.dp
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.detect.activity.ShowImageActivity
import com.solnevik.ralrolio.page.detect.model.FaceProblemInnerData

class FaceProblemAdapter (private val context: Context,
                          private val clickable: Boolean,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null means zero rows, because getItemCount falls back to 0. The last entry is shown as the
     * empty-view footer, not as a problem row.
     */
    var items:ArrayList<FaceProblemInnerData>? = null
    private val itemType = 1
    private val footerType = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId: Int
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        if (viewType == itemType) {
            layoutId = R.layout.item_face_problem
            val view = inflater.inflate(layoutId, parent, false)
            holder = FaceProblemViewHolder(view)
        } else {
            layoutId = R.layout.item_empty_view
            val view = inflater.inflate(layoutId, parent, false)
            holder = EmptyViewHolder(view)
        }
        return holder
    }

    /**
     * Returns the first index whose cate matches place, ignoring case, or 0 when none does. A miss
     * therefore cannot be told apart from a match at the first item.
     */
    fun indexOfCategory(place: String): Int {
        for (i in items?.indices!!) {
            if(place.equals(items!![i].cate, true)){
                return i
            }
        }
        return 0
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items?.get(position)?.let { data ->
            if (getItemViewType(position) == itemType) {
                val cHolder = holder as FaceProblemViewHolder
                cHolder.title.text = data.problemTitile
                cHolder.description.text = data.infomation

                Glide.with(context).load(data.image).centerCrop().placeholder(R.mipmap.bg_common)
                    .transform(RoundedCorners(16.dp)).into(cHolder.image)
                // Rating 0 picks the excellent background and 1 picks the normal one. Any other
                // value, such as 2 or -1, picks the needs-more-work background.
                var  ratingTv = R.drawable.bg_card_report_excellent
                when(data.rating){
                    0 -> {
                        ratingTv = R.drawable.bg_card_report_excellent
                    }
                    1 -> {
                        ratingTv = R.drawable.bg_card_report_normal
                    }
                    else -> ratingTv = R.drawable.bg_card_report_needs_more_work
                }

                cHolder.ratingLabel.setBackgroundResource(ratingTv)
                cHolder.ratingLabel.text = data.ratingTitle
                val gridLayoutManager = GridLayoutManager(context, 3)
                cHolder.lessonList.layoutManager = gridLayoutManager
                cHolder.lessonList.adapter = LessonPackageAdapter(context, data.lessonPackages, clickable = clickable)

                cHolder.image.onClick {
                    ShowImageActivity.show(context, data.image)
                }
                cHolder.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
                cHolder.score.text = LanguageHolder.instance.formatScore("${data?.score} ")
                cHolder.actionLabel.text = LanguageHolder.instance.actionText
                // This branch sets the final divider state. With 4 items, position 2 (the last
                // problem row before the footer) hides its divider, while positions 0 and 1 show
                // it.
                if(position == itemCount -2){
                    cHolder.divider.visibility = View.GONE
                }else {
                    cHolder.divider.visibility = View.VISIBLE
                }
            } else {
                (holder as EmptyViewHolder).let {
                    it.emptyText.text = LanguageHolder.instance.emptyHint
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return items?.size?:0
    }


    /**
     * With 4 items, positions 0 to 2 are problem rows and position 3 is the footer. With 1 item,
     * the only row is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < itemCount - 1) {
            itemType
        } else {
            footerType
        }
    }
}
