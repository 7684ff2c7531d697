/*
 * Drives a RecyclerView of course content from one mixed list: position 0 is always the header,
 * String items are load-more rows, and every other item is treated as a LessonPackage cover.
 * getItemViewType maps these to 1, 2 and 0, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder chooses its work by holder class. The header's image and texts come from
 * partKey, and cover taps reach the caller only through listener.
 */
package ralrolio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.OnItemViewListener
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemCourseBigCoverBinding
import com.solnevik.ralrolio.databinding.ItemHeadBinding
import com.solnevik.ralrolio.databinding.ItemLoadMoreBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.main.model.LessonPackage

class PartAdapter(val items: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** A tapped course: its id, parts and title. */
    var listener: OnItemViewListener<Int, ArrayList<String>?, String?>? = null
    /**
     * Selects the header's body part; it is read on every header bind, so a change shows only
     * after position 0 is rebound.
     */
    var partKey: String? = ""
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Position 0 is the header whatever its item, so the first element of items is never shown
        // as content.
        if (position == 0) {
            return 1
        }
        if (item is String) {
            return 2
        }
        // Anything neither first nor a String must be a LessonPackage, or the cast in
        // onBindViewHolder throws.
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is CourseCoverViewHolder) {
            item as LessonPackage

            val headBinding = holder.binding
            com.bumptech.glide.Glide.with(headBinding.root.context)
                .load(item.coverTwo)
                .centerCrop().into(headBinding.imageCover)
            headBinding.tvCourseDes.text = item.title
            // Duration is split by 60 into two two-digit fields: 125 gives 02:05, and 3725 gives
            // 62:05 because there is no third field.
            headBinding.tvCourseLast.text = String.format("%02d:%02d", item.duration / 60, item.duration % 60)

            headBinding.root.setOnClickListener {
                listener?.let {
                    // The listener gets a new ArrayList copied from parts, or null when parts is
                    // null, so it can modify the list without touching the item.
                    it.invoke(item.id, item.parts?.let { parts -> ArrayList(parts) }, item.title)
                }
            }
        } else if (holder is LoadMoreViewHolder) {
            // Text comes from LanguageHolder at bind time, so it follows the current language.
            holder.binding.tvLoad.text = LanguageHolder.instance.loadMoreText
        } else if (holder is HeadViewHolder) {
            val key = holder.adapter.partKey
            val headBinding = holder.binding
            // course_header is the default image, kept for mouth and for any unlisted key;
            // unlisted keys also leave tvPartdes unchanged.
            var res = R.drawable.course_header
            when (key) {
                "mouth" -> {
                    headBinding.tvPartdes.text = LanguageHolder.instance.mouthDescription
                }

                "nose" -> {
                    headBinding.tvPartdes.text = LanguageHolder.instance.noseDescription
                    res = R.drawable.course_header_nose
                }

                "forehead" -> {
                    headBinding.tvPartdes.text = LanguageHolder.instance.foreheadDescription
                    res = R.drawable.course_header_forehead
                }

                "lowerjaw" -> {
                    headBinding.tvPartdes.text = LanguageHolder.instance.jawDescription
                    res = R.drawable.course_jaw
                }

                "neck" -> {
                    headBinding.tvPartdes.text = LanguageHolder.instance.neckDescription
                    res = R.drawable.course_shader
                }

                "cheek" -> {

                    headBinding.tvPartdes.text = LanguageHolder.instance.cheekDescription
                    res = R.drawable.course_cheet
                }

                "eye" -> {
                    headBinding.tvPartdes.text = LanguageHolder.instance.eyeDescription
                    res = R.drawable.course_eye
                }
            }
            headBinding.imagePart.setImageResource(res)
            // A null key clears the title, while any unlisted non-null key sets it to an empty
            // string.
            headBinding.tvPart.text = when (key) {
                null -> {
                    null
                }

                "mouth" -> {
                    LanguageHolder.instance.mouthTitle
                }

                "nose" -> {
                    LanguageHolder.instance.noseTitle
                }

                "forehead" -> {
                    LanguageHolder.instance.foreheadTitle
                }

                "lowerjaw" -> {
                    LanguageHolder.instance.jawTitle
                }

                "neck" -> {
                    LanguageHolder.instance.neckTitle
                }

                "cheek" -> {

                    LanguageHolder.instance.cheekTitle
                }

                "eye" -> {
                    LanguageHolder.instance.eyeTitle
                }

                else -> {
                    ""
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            CourseCoverViewHolder.TYPE_COVER -> {
                val postCoverBinding = ItemCourseBigCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CourseCoverViewHolder(this, postCoverBinding)
            }

            // The binding is assigned here, before onBindViewHolder can read the lateinit field.
            2 -> {
                ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    val holder = LoadMoreViewHolder(it.root)
                    holder.binding = it
                    holder
                }
            }

            else -> {
                // Type 1 from position 0, plus any unknown type, falls through to the header
                // holder.
                val postHeadBinding = ItemHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeadViewHolder(this, postHeadBinding)
            }
        }
    }
}
