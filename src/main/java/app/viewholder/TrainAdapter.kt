package app.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemTrainBinding
import com.solnevik.ralrolio.page.main.model.LessonModel

/** The lessons of a package, one row each; the row of [playingModel] shows the playing mark. */
class TrainAdapter : BaseRecyclerAdapter() {
    var playingModel: LessonModel? = null

    /** A tapped row: its index, and whether the lesson is locked (a VIP lesson for a non-member). */
    var onTrainClick: ((Int, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MultiItemHolder(this, ItemTrainBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
