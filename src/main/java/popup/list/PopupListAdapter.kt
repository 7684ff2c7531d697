/*
 * Binds one string per row of an XPopup list, with listType choosing the popup kind: 0 for an
 * attach list, 1 for a bottom list and any other value for a center list. Each branch casts
 * popupView to that kind, so a listType that doesn't match the popup throws ClassCastException on
 * the first bind. Bottom and center lists read the popup's checkedPosition on every bind to mark
 * the selected row in the theme's primary colour.
 */
package popup.list

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.CheckView
import com.solnevik.ralrolio.R
import theme.PopupTheme

/**
 * layoutId is the row layout handed to EasyAdapter; it must contain tvText, and linearRoot for
 * listType 0, since these are fetched with getView and cast without a null check.
 */
class PopupListAdapter(
    val popupView: BasePopupView,
    list: List<String>,
    layoutId: Int,
    val listType: Int
) : EasyAdapter<String>(list, layoutId) {

    override fun bind(holder: ViewHolder, text: String, position: Int) {
        when (listType) {
            0 -> {
                (holder.getView<View>(R.id.tvText) as TextView).text = text
                val check = holder.getViewOrNull<View>(R.id.check) as ImageView?
                val view = popupView
                view as AttachListPopupView
                // The attach list never shows a check mark, and its root gravity is reset to
                // NO_GRAVITY on each bind.
                XPopupUtils.setVisible(check, false)

                (holder.getView<View>(R.id.tvText) as TextView).setTextColor(view.resources.getColor(R.color.xpopup_title_color))
                (holder.getView<View>(R.id.linearRoot) as LinearLayout).gravity = Gravity.NO_GRAVITY
            }

            // Bound for every visible row, including recycled holders, so this branch and the
            // center branch set check visibility, text colour and gravity on every path.
            1 -> {
                (holder.getView<View>(R.id.tvText) as TextView).text = text
                val check = holder.getViewOrNull<View>(R.id.check) as ImageView?
                val view = popupView
                view as BottomListPopupView
                // The plain check image is hidden; selection is shown through check_view instead.
                check?.visibility = View.GONE

                (holder.getView<View>(R.id.tvText) as TextView).setTextColor(view.resources.getColor(R.color.xpopup_title_color))

                // -1 means no selected position. Otherwise the row at checkedPosition gets the primary colour on
                // its check and text, and other rows use the content colour.
                if (view.checkedPosition != -1) {
                    // Skipped when getViewOrNull returns null for check_view, so layouts without that
                    // view still bind.
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        // Example: with checkedPosition 2, row 2 shows the check and
                        // primary-coloured text, rows 0, 1 and 3 hide it and use the content
                        // colour; text aligns to START, or END under right-to-left layout.
                        holder.getView<View>(R.id.check_view).visibility =
                            if (position == view.checkedPosition) View.VISIBLE else View.GONE
                        (holder.getView<View>(R.id.check_view) as CheckView).setColor(PopupTheme.primaryColor)
                    }
                    (holder.getView<View>(R.id.tvText) as TextView).setTextColor(
                        if (position == view.checkedPosition)
                            PopupTheme.primaryColor
                        else
                            view.resources.getColor(R.color.xpopup_content_color)
                    )
                    (holder.getView<View>(R.id.tvText) as TextView).gravity =
                        if (XPopupUtils.isLayoutRtl(view.context)) Gravity.END else Gravity.START
                } else {
                    // With no selection, any check_view is hidden and text is centred.
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        holder.getView<View>(R.id.check_view).visibility = View.GONE
                    }
                    (holder.getView<View>(R.id.tvText) as TextView).gravity = Gravity.CENTER
                }
            }

            else -> {
                (holder.getView<View>(R.id.tvText) as TextView).text = text
                val check = holder.getViewOrNull<View>(R.id.check) as ImageView?
                val view = popupView
                // Any listType other than 0 or 1 lands here, so this branch must only be used with
                // a CenterListPopupView.
                view as CenterListPopupView
                check?.visibility = View.GONE

                (holder.getView<View>(R.id.tvText) as TextView).setTextColor(view.resources.getColor(R.color.xpopup_title_color))

                // Same selection rules as the bottom list, keyed on the center popup's checkedPosition.
                if (view.checkedPosition != -1) {
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        // The CheckView tint is read from PopupTheme.primaryColor at bind time, so
                        // a theme change shows on the next bind.
                        holder.getView<View>(R.id.check_view).visibility =
                            if (position == view.checkedPosition) View.VISIBLE else View.GONE
                        (holder.getView<View>(R.id.check_view) as CheckView).setColor(PopupTheme.primaryColor)
                    }

                    (holder.getView<View>(R.id.tvText) as TextView).setTextColor(
                        if (position == view.checkedPosition)
                            PopupTheme.primaryColor
                        else
                            view.resources.getColor(R.color.xpopup_content_color)
                    )

                    (holder.getView<View>(R.id.tvText) as TextView).gravity =
                        if (XPopupUtils.isLayoutRtl(view.context)) Gravity.END else Gravity.START
                } else {
                    // Holders that earlier showed a check are reset to GONE here.
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        holder.getView<View>(R.id.check_view).visibility = View.GONE
                    }
                    (holder.getView<View>(R.id.tvText) as TextView).gravity = Gravity.CENTER
                }
            }
        }
    }
}
