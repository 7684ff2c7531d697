/*
 * Binds rows for eight different RecyclerView adapters through one holder class. Each secondary
 * constructor pairs one adapter type with its view binding and records a fixed viewType number
 * from 0 to 7. bindData(index) switches on that number, casts the stored adapter and binding back
 * to their concrete types, reads the item at index from the adapter's items and fills the views.
 * The adapter also supplies per-list state, such as the playing lesson and the click callbacks.
 * The casts only hold because each branch matches the number its constructor assigns, so a new
 * adapter needs both a constructor and a branch.
 */
package app.viewholder

import com.solnevik.core.utils.ext.dp
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.solnevik.core.BaseApp
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.core.BaseViewHolder
import com.solnevik.core.utils.ext.setStartDrawable
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemCourseBigCoverBinding
import com.solnevik.ralrolio.databinding.ItemCourseTagBinding
import com.solnevik.ralrolio.databinding.ItemExerciseDescBinding
import com.solnevik.ralrolio.databinding.ItemExerciseToolMenuBinding
import com.solnevik.ralrolio.databinding.ItemHomeCourseTagBinding
import com.solnevik.ralrolio.databinding.ItemTrainBinding
import com.solnevik.ralrolio.databinding.ItemVipRatingBinding
import com.solnevik.ralrolio.page.exercise.dialog.ExerciseDescAdapter
import com.solnevik.ralrolio.page.exercise.widget.toolmenu.ExerciseToolMenuAdapter
import com.solnevik.ralrolio.page.exercise.widget.toolmenu.ExerciseToolMenuModel
import com.solnevik.ralrolio.page.home.adapter.CourseCoverAdapter
import com.solnevik.ralrolio.page.home.adapter.TagAdapter
import com.solnevik.ralrolio.page.main.model.LessonModel
import com.solnevik.ralrolio.page.main.model.LessonPackage
import com.solnevik.ralrolio.page.vip.adapter.VipRatingAdapter
import viewext.hide
import viewext.show

class MultiItemHolder : BaseViewHolder {
    /**
     * DEFAULT_VIEW_TYPE has the same value that the TrainAdapter constructor assigns.
     */
    companion object {
        const val DEFAULT_VIEW_TYPE = 0;
    }

    // Selects which adapter/layout pair this holder binds
    val viewType: Int
    /**
     * binding and adapter are stored under their base types, and bindData casts them back
     * according to viewType.
     */
    val binding: ViewBinding
    val adapter: BaseRecyclerAdapter

    /**
     * Each constructor sets the number that bindData switches on. 0 selects the lesson row branch.
     */
    constructor(adapter: TrainAdapter, binding: ItemTrainBinding) : super(binding) {
        this.viewType = 0;
        this.adapter = adapter;
        this.binding = binding
    }

    constructor(adapter: CourseTagAdapter, binding: ItemCourseTagBinding) : super(binding) {
        this.viewType = 1;
        this.adapter = adapter;
        this.binding = binding
    }

    constructor(adapter: CourseBigCoverAdapter, binding: ItemCourseBigCoverBinding) : super(binding) {
        this.viewType = 2;
        this.adapter = adapter;
        this.binding = binding
    }

    constructor(adapter: ExerciseDescAdapter, binding: ItemExerciseDescBinding) : super(binding) {
        this.viewType = 3;
        this.adapter = adapter;
        this.binding = binding
    }

    constructor(adapter: ExerciseToolMenuAdapter, binding: ItemExerciseToolMenuBinding) : super(binding) {
        this.viewType = 4;
        this.adapter = adapter;
        this.binding = binding
    }

    /**
     * This uses the same binding type as viewType 2, but its adapter differs, so branch 5 reports
     * clicks through itemViewListener instead of onItemClick.
     */
    constructor(adapter: CourseCoverAdapter, binding: ItemCourseBigCoverBinding) : super(binding) {
        this.viewType = 5;
        this.adapter = adapter;
        this.binding = binding
    }

    constructor(adapter: TagAdapter, binding: ItemHomeCourseTagBinding) : super(binding) {
        this.viewType = 6;
        this.adapter = adapter;
        this.binding = binding
    }

    /**
     * There is no explicit branch for 7. bindData's else branch handles it, and any other number
     * would land there too.
     */
    constructor(adapter: VipRatingAdapter, binding: ItemVipRatingBinding) : super(binding) {
        this.viewType = 7;
        this.adapter = adapter;
        this.binding = binding
    }


    /**
     * index must be a valid position in the stored adapter's items, because each branch reads
     * items[index] before touching any view.
     */
    override fun bindData(index: Int) {
        when (viewType) {
            0 -> {
                val innerAdapter = adapter as TrainAdapter;
                val item = innerAdapter.items[index] as LessonModel
                val binding = binding as ItemTrainBinding

                // Glide shows the placeholder until the cover loads and center-crops the result
                // into the cover view.
                Glide.with(binding.ivCover).load(item.cover)
                    .centerCrop().placeholder(R.mipmap.ic_play_placeholder).into(binding.ivCover)
                binding.tvTitle.text = item.title.toString()
                // The total duration is split into minutes and seconds, e.g. 125 gives "02:05";
                // minutes are not capped, so 3725 gives "62:05".
                binding.tvTime.text = String.format(
                    "%02d:%02d",
                    item.getTotalDuration() / 60,
                    item.getTotalDuration() % 60
                )
                // GONE removes the label's space from the layout when the lesson has no 2D
                // content.
                binding.tv2d.visibility =
                    if (item.has2D()) View.VISIBLE else View.GONE
                // == calls equals, so the animation appears on the row whose model equals
                // playingModel. Setting visibility on every bind clears the indicator from a
                // recycled row.
                binding.lottiePlaying.visibility =
                    if (innerAdapter.playingModel == item) View.VISIBLE else View.GONE

                // A new listener is built on each bind with the current index, adapter, item and a
                // literal 0, so a click reports the row as it is bound now.
                binding.root.setOnClickListener(StepItemClickListener(index, innerAdapter, item, 0))
            }
            1 -> {
                val innerAdapter = adapter as CourseTagAdapter;
                val item = innerAdapter.items[index] as String
                val binding = binding as ItemCourseTagBinding

                // The first tag (index 0) gets a different background color from every later tag,
                // and the color is parsed again on each bind.
                binding.root.setLayoutBackground(
                    Color.parseColor(
                        if (index == 0) {
                            "#30000000"
                        } else {
                            "#FDA721"
                        }
                    )
                )

                binding.tvText.text = item
            }
            2 -> {
                val innerAdapter = adapter as CourseBigCoverAdapter;
                val item = innerAdapter.items[index] as LessonPackage
                val binding = binding as ItemCourseBigCoverBinding

                // Unlike branch 0, no placeholder is set here, so the image stays empty until
                // Glide finishes loading.
                Glide.with(binding.imageCover.context).load(item.coverTwo)
                    .centerCrop().into(binding.imageCover)
                (binding as ItemCourseBigCoverBinding).tvCourseDes.text = item.title
                // This is the same minutes:seconds formatting as the lesson row, so a duration of
                // 90 gives "01:30".
                binding.tvCourseLast.text =
                    String.format("%02d:%02d", item.duration / 60, item.duration % 60)

                (binding as ItemCourseBigCoverBinding).root.setOnClickListener {
                    // The callback is optional; if onItemClick is null, a tap does nothing.
                    // Otherwise it receives the package id, parts and title.
                    innerAdapter.onItemClick?.invoke(item.id, item.parts, item.title)
                }
            }
            3 -> {
                val innerAdapter = adapter as ExerciseDescAdapter;
                val item = innerAdapter.items[index] as String
                val binding = binding as ItemExerciseDescBinding
                binding.tvText.text = item
            }
            4 -> {
                val innerAdapter = adapter as ExerciseToolMenuAdapter;
                val item = innerAdapter.items[index] as ExerciseToolMenuModel
                val binding = binding as ItemExerciseToolMenuBinding

                val style = item.style
                // Only the exact style "guide" gets the icon layout. Every other value, including
                // null, falls through to the text layout.
                if (style == "guide") {
                    binding.flIcon.show()
                    binding.tvText.hide()
                    // extra has no fixed type. An Int becomes a color swatch with the image
                    // cleared; anything else shows the guide icon on a transparent background.
                    // Both calls run in each case so a recycled view keeps no image or color from
                    // its previous item.
                    if (item.extra is Int) {
                        binding.ivIcon.setBackgroundColor(item.extra as Int)
                        binding.ivIcon.setImageDrawable(null)
                    } else {
                        binding.ivIcon.setImageResource(R.mipmap.ic_exercise_guide)
                        binding.ivIcon.setBackgroundColor(Color.TRANSPARENT)
                    }
                    // When checked, the icon frame gets a border drawable; otherwise its
                    // background is removed so a reused cell loses an old border.
                    if (item.checked) {
                        binding.flIcon.setBackgroundResource(R.drawable.bg_toolmenu_border)
                    } else {
                        binding.flIcon.background = null
                    }
                } else {
                    binding.flIcon.hide()
                    binding.tvText.show()
                    // The string "close" makes the cell icon-only: the guide drawable at the start
                    // and empty text. Any other extra clears the drawable and shows the name.
                    if (item.extra == "close") {
                        binding.tvText.setStartDrawable(
                            BaseApp.instance.getDrawable(
                                R.mipmap.ic_exercise_guide
                            )
                        )
                        binding.tvText.text = ""
                    } else {
                        binding.tvText.setStartDrawable(null)
                        binding.tvText.text = item.name
                    }
                    // The text color and the compound drawable tint use the same color, chosen by
                    // checked, so the start icon follows the text's selected state.
                    if (item.checked) {
                        binding.tvText.setTextColor(Color.parseColor("#ED6701"))
                        binding.tvText.setCompoundDrawableTintList(
                            ColorStateList.valueOf(
                                Color.parseColor("#ED6701")
                            )
                        )
                    } else {
                        binding.tvText.setTextColor(Color.parseColor("#48270F"))
                        binding.tvText.setCompoundDrawableTintList(
                            ColorStateList.valueOf(Color.parseColor("#48270F"))
                        )
                    }
                }
            }
            5 -> {
                val innerAdapter = adapter as CourseCoverAdapter;
                val item = innerAdapter.items[index] as LessonPackage
                val binding = binding as ItemCourseBigCoverBinding

                // This takes its context from the root view, not the image view as branch 2 does,
                // and sets no placeholder.
                Glide.with(binding.root.context).load(item.coverTwo)
                    .centerCrop().into(binding.imageCover)
                (binding as ItemCourseBigCoverBinding).tvCourseDes.text = item.title
                binding.tvCourseLast.text =
                    String.format("%02d:%02d", item.duration / 60, item.duration % 60)

                // itemViewListener is optional and receives both the clicked view and the package.
                binding.root.setOnClickListener { innerAdapter.itemViewListener?.invoke(it, item) }
            }
            6 -> {
                val innerAdapter = adapter as TagAdapter;
                val item = innerAdapter.items[index] as String
                val binding = binding as ItemHomeCourseTagBinding
                binding.tvText.text = item
            }
            else -> {
                // The else branch handles viewType 7, so items here must be JSONObject rows from
                // VipRatingAdapter.
                val innerAdapter = adapter as VipRatingAdapter;
                val item = innerAdapter.items[index] as JSONObject
                val binding = binding as ItemVipRatingBinding
                // The list holds five identical image ids, matching maxImages = 5, so every cell
                // draws the same image.
                binding.ivRating.imageResourceIds = arrayOf(
                    R.mipmap.ic_vip_rating_press,
                    R.mipmap.ic_vip_rating_press,
                    R.mipmap.ic_vip_rating_press,
                    R.mipmap.ic_vip_rating_press,
                    R.mipmap.ic_vip_rating_press,
                ).asList()
                binding.ivRating.maxImages = 5
                binding.ivRating.orientation = 0
                // Cell width and height are set through the dp extension, and a redraw is
                // requested after both are assigned.
                binding.ivRating.apply {
                    this.cellWidth = 20.dp
                    this.cellHeight = 20.dp
                    this.invalidate()
                }
                // Spacing is set after the invalidate call inside apply.
                binding.ivRating.spacing = 11.dp
                // The title and desc fields are read by key from the JSON row.
                binding.tvTitle.text = item.getString("title")
                binding.tvDesc.text = item.getString("desc")
            }
        }
    }
}
