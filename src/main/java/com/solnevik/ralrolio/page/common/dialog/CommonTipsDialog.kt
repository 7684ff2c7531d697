/*
 * A centered XPopup dialog with an optional title, a message and two buttons whose labels,
 * visibility and click callbacks come from public properties. The init block defaults both button
 * labels to LanguageHolder strings and leaves title and content empty. onCreate copies every
 * property into the views once, so callers must set them before showing; later changes are not
 * applied. Either button runs its action, if any, and then dismisses.
 */
package com.solnevik.ralrolio.page.common.dialog

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.DialogCommonBinding
import com.solnevik.ralrolio.language.LanguageHolder
import viewext.gone
import viewext.visible

class CommonTipsDialog(context: Context) : CenterPopupView(context) {

    /**
     * Bound on first access, which happens in onCreate against the inflated dialog_common layout.
     */
    private val bindingLazy = lazy { DialogCommonBinding.bind(popupImplView) }
    private val binding by bindingLazy
    lateinit var title: CharSequence
    private val titleColor = ContextCompat.getColor(context, R.color.c_fff7f1)
    lateinit var content: CharSequence
    private val contentColor = ContextCompat.getColor(context, R.color.c_4b5657)
    lateinit var negativeText: CharSequence
    private val negativeColor = Color.parseColor("#949E8F")
    lateinit var positiveText: CharSequence
    private val positiveColor = ContextCompat.getColor(context, R.color.c_899497)
    var negativeVisible: Boolean = true

    var negativeAction: (() -> Unit)? = null
    var positiveAction: (() -> Unit)? = null

    init {
        title = ""
        content = ""
        negativeText = LanguageHolder.instance.dialogNegativeText
        positiveText = LanguageHolder.instance.dialogPositiveText
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common
    }

    override fun onCreate() {
        binding.run {
            // An empty title hides the title view entirely instead of leaving a blank row.
            if (title.isEmpty()) {
                tvTitle.gone()
            } else {
                tvTitle.visible()
                tvTitle.text = title
                tvTitle.setTextColor(titleColor)
            }

            tvContent.text = content
            tvContent.setTextColor(contentColor)


            btnNegative.text = negativeText
            btnNegative.setTextColor(negativeColor)

            btnPositive.text = positiveText
            btnPositive.setTextColor(positiveColor)

            // With negativeVisible false only the positive button shows; the negative handler
            // below is still attached.
            if (negativeVisible.not()) {
                btnNegative.gone()
            } else {
                btnNegative.visible()
            }

            // The action runs before dismiss; a null action just closes the dialog.
            btnNegative.onClick {
                negativeAction?.invoke()
                dismiss()
            }

            btnPositive.onClick {
                positiveAction?.invoke()
                dismiss()
            }
        }
    }

    // Attaches a fresh popup configuration to this dialog and shows it
    fun showDialog() {
        XPopup.Builder(context).asCustom(this).show()
    }
}
