package com.solnevik.ralrolio.page.my.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.DialogSelectPicBinding
import com.solnevik.ralrolio.language.LanguageHolder

/**
 * Where a new avatar comes from: [onItemSelected] gets 0 for the camera, 1 for the album; the
 * popup closes before either callback runs.
 */
class SelectPicDialog(context: Context) : BottomPopupView(context) {
    var onCancel: () -> Unit = {}
    var onItemSelected: (Int) -> Unit = {}

    private val binding by lazy { DialogSelectPicBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.dialog_select_pic

    override fun onCreate() {
        binding.tvCancel.text = LanguageHolder.instance.cancel
        binding.tvCamera.onClick {
            dismiss()
            onItemSelected(0)
        }
        binding.tvPhoto.onClick {
            dismiss()
            onItemSelected(1)
        }
        binding.tvCancel.onClick {
            dismiss()
            onCancel()
        }
    }
}
