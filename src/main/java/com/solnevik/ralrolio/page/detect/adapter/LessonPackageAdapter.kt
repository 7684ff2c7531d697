/*
 * Shows a list of lesson packages as cover-and-title cells, each inflated from the same layout.
 * What a cover tap does depends on the clickable flag given by the caller. When it is false, the
 * tap copies an unavailable hint to the clipboard. When it is true, the tap reports analytics
 * events and opens the course introduction for that package.
 */
package com.solnevik.ralrolio.page.detect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solnevik.base.Report
import com.solnevik.core.utils.ext.copyToClip
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.courseinstruction.CourseIntroductionActivity
import com.solnevik.ralrolio.page.main.model.LessonPackages
import com.solnevik.report.thinkingdata.TDAnalyticsManager

class LessonPackageAdapter(
    private val context: Context,
    private val dataList: List<LessonPackages>,
    private val clickable: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_lesson_package, parent, false)
        return LessonPackageViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LessonPackageViewHolder
        if(dataList != null){
            val lessonPackage = dataList[position]
            Glide.with(context).load(lessonPackage.cover).centerCrop().placeholder(R.mipmap.bg_common).into(viewHolder.cover)
            // The title is trimmed before display and must not be null, or the assertion throws.
            viewHolder.title.text = lessonPackage.title!!.trim()
            viewHolder.cover.onClick {
                if(!clickable){
                    LanguageHolder.instance.lessonUnavailableHint.copyToClip()
                }else{
                    // Both analytics calls run once per tap, before the course screen opens.
                    Report.reportEvent("Home_CK", Pair("button", "课程板块"))
                    TDAnalyticsManager.trackUIClick("首页-课程板块")
                    // parts must be an ArrayList at runtime, since the cast fails otherwise.
                    CourseIntroductionActivity.start(context, lessonPackage.id,
                        lessonPackage.ssName, lessonPackage.parts as ArrayList<String>, true, "全部")
                }
            }
        }
    }


}
