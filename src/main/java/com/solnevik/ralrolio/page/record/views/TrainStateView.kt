/*
 * A LinearLayout that inflates the item state layout and stretches its root to fill this view in
 * both directions.
 */
package com.solnevik.ralrolio.page.record.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solnevik.ralrolio.databinding.ItemStateTraninBinding

class TrainStateView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, inx: Int = 0):LinearLayout(context, attr, inx){

    init {

        // With a null parent, inflate leaves the root without layout params from XML.
        val binding = ItemStateTraninBinding.inflate(LayoutInflater.from(context), null, false);
        this.addView(binding.root)

        // These params are non-null only because addView has already given the root default
        // parameters.
        val params: ViewGroup.LayoutParams = binding.root.layoutParams
        params.height = LayoutParams.MATCH_PARENT
        params.width = LayoutParams.MATCH_PARENT
        binding.root.layoutParams = params

    }
}
