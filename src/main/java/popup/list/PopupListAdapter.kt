package popup.list

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.easyadapter.g_2
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.widget.CheckView
import com.solnevik.ralrolio.R
import theme.PopupTheme

/**
 * listType 0 requires an AttachListPopupView, 1 a BottomListPopupView, and any other value a
 * CenterListPopupView. A mismatch throws ClassCastException when a row is bound.
 */
class PopupListAdapter(
    val popupView: BasePopupView,
    list: List<String>,
    layoutId: Int,
    val listType: Int
) : com.lxj.easyadapter.b<String>(list) {

    init {
        this.f = layoutId

        // Register the item delegate with the adapter's delegate manager
        val delegate = com.lxj.easyadapter.a(this)
        val delegateManager = this.d
        val spiritSparseArray = delegateManager.a
        // Using the current size as the key appends this delegate after any already registered.
        spiritSparseArray.put(spiritSparseArray.size(), delegate)
    }

    /**
     * Each branch sets text, colour and check visibility on every bind, because holders are
     * recycled across positions.
     */
    override fun c(holder: g_2, text: String, position: Int) {
        when (listType) {
            0 -> {
                (holder.a(R.id.tvText) as TextView).text = text
                val check = holder.b(R.id.check) as ImageView?
                val view = popupView
                view as AttachListPopupView
                com.lxj.xpopup.util.a.p(check, false)

                (holder.a(R.id.tvText) as TextView).setTextColor(view.resources.getColor(R.color.xpopup_title_color))
                (holder.a(R.id.linearRoot) as LinearLayout).gravity = Gravity.NO_GRAVITY
            }

            1 -> {
                (holder.a(R.id.tvText) as TextView).text = text
                val check = holder.b(R.id.check) as ImageView?
                val view = popupView
                view as BottomListPopupView
                // Selection is never shown with this image, only with check_view.
                check?.visibility = View.GONE

                (holder.a(R.id.tvText) as TextView).setTextColor(view.resources.getColor(R.color.xpopup_title_color))

                // -1 means no selected position. Otherwise the row at D gets the primary colour on
                // its check and text, and other rows use the content colour.
                if (view.D != -1) {
                    // Skipped when holder.b returns null for check_view, so layouts without that
                    // view still bind.
                    if (holder.b(R.id.check_view) != null) {
                        holder.a(R.id.check_view).visibility =
                            if (position == view.D) View.VISIBLE else View.GONE
                        (holder.a(R.id.check_view) as CheckView).setColor(PopupTheme.primaryColor)
                    }
                    (holder.a(R.id.tvText) as TextView).setTextColor(
                        if (position == view.D)
                            PopupTheme.primaryColor
                        else
                            view.resources.getColor(R.color.xpopup_content_color)
                    )
                    (holder.a(R.id.tvText) as TextView).gravity =
                        if (com.lxj.xpopup.util.a.n(view.context)) Gravity.END else Gravity.START
                } else {
                    // With no selection, rows are centred and show no check.
                    if (holder.b(R.id.check_view) != null) {
                        holder.a(R.id.check_view).visibility = View.GONE
                    }
                    (holder.a(R.id.tvText) as TextView).gravity = Gravity.CENTER
                }
            }

            else -> {
                (holder.a(R.id.tvText) as TextView).text = text
                val check = holder.b(R.id.check) as ImageView?
                val view = popupView
                view as CenterListPopupView
                check?.visibility = View.GONE

                (holder.a(R.id.tvText) as TextView).setTextColor(view.resources.getColor(R.color.xpopup_title_color))

                // Same selection rules as the bottom list, keyed on z instead of D.
                if (view.z != -1) {
                    if (holder.b(R.id.check_view) != null) {
                        holder.a(R.id.check_view).visibility =
                            if (position == view.z) View.VISIBLE else View.GONE
                        (holder.a(R.id.check_view) as CheckView).setColor(PopupTheme.primaryColor)
                    }

                    (holder.a(R.id.tvText) as TextView).setTextColor(
                        if (position == view.z)
                            PopupTheme.primaryColor
                        else
                            view.resources.getColor(R.color.xpopup_content_color)
                    )

                    (holder.a(R.id.tvText) as TextView).gravity =
                        if (com.lxj.xpopup.util.a.n(view.context)) Gravity.END else Gravity.START
                } else {
                    if (holder.b(R.id.check_view) != null) {
                        holder.a(R.id.check_view).visibility = View.GONE
                    }
                    (holder.a(R.id.tvText) as TextView).gravity = Gravity.CENTER
                }
            }
        }
    }
}
