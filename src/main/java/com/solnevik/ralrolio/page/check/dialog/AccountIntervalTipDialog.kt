/*
 * Attached popup that shows two texts from LanguageHolder and closes on either of two taps, both
 * handled by DialogClickListener: the rating view runs the cancel callback and then dismisses,
 * while the shadow background only dismisses.
 */
package com.solnevik.ralrolio.page.check.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ItemPopuBindaccountBinding
import com.solnevik.ralrolio.language.LanguageHolder

class AccountIntervalTipDialog(context: Context) : AttachPopupView(context) {

    lateinit var view: View

    /**
     * Set by callers and run only on the CANCEL_ACTION tap, before the dialog is dismissed.
     */
    var cancel: (() -> Unit)? = null

    /**
     * Lazy because popupImplView exists only once the popup has inflated the layout from
     * getImplLayoutId; onCreate is its first use.
     */
    private val binding by lazy {
        ItemPopuBindaccountBinding.bind(popupImplView)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.item_popu_bindaccount
    }

    override fun onCreate() {
        binding.tvTitle.text = LanguageHolder.instance.B2
        binding.tvTip.text = LanguageHolder.instance.C2
        binding.tvRating.setOnClickListener(DialogClickListener(this, CANCEL_ACTION))
        binding.shadowBg.setOnClickListener(DialogClickListener(this, SHADOW_ACTION))
    }

}

/**
 * Action codes read by DialogClickListener; any value other than CANCEL_ACTION only dismisses.
 */
const val CANCEL_ACTION = 0
const val SHADOW_ACTION = 1
