/*
 * Lists three gender rows and keeps at most one of them checked. The constructor seeds male,
 * female and unknown models, all unchecked. selectGender is called from ItemHolder's click
 * handler: it flags the row whose gender matches, clears the rest, then rebinds every row so each
 * holder redraws.
 */
package com.solnevik.ralrolio.page.my.genderswitch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemLanguageSwitchBinding
import com.solnevik.ralrolio.page.my.model.GenderModel

class GenderSwitchAdapter : BaseRecyclerAdapter() {
    fun selectGender(check: GenderModel) {
        val list = items as ArrayList<GenderModel>
        list.forEach {
            it.check = it.gender == check.gender
        }
        notifyItemRangeChanged(0, list.size)
    }

    init {
        val list = listOf("male", "female", "unknown").map {
            GenderModel().setGender(it)
        }
        addItems(list)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(
            this, ItemLanguageSwitchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
