package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.ralrolio.page.customize.adapter.CustomizeStepAdapter
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.main.model.LessonModel

/**
 * A row's click: a lesson row of a [TrainAdapter] reports its index and whether it is locked (a VIP
 * lesson for a non-member); a step row of a [CustomizeStepAdapter] reports its position.
 */
class StepItemClickListener private constructor(private val click: () -> Unit) : View.OnClickListener {

    constructor(index: Int, adapter: TrainAdapter, lesson: LessonModel, type: Int) :
        this({ adapter.onTrainClick?.invoke(index, lesson.isVipLesson() && !AccountManager.isMember()) })

    constructor(position: Int, adapter: CustomizeStepAdapter, holder: RecyclerView.ViewHolder) :
        this({ adapter.onItemClick(position) })

    override fun onClick(v: View?) = click()
}
