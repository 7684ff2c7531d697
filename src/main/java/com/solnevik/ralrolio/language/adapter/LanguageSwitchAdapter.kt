/*
 * Fills a recycler list with the languages from Language.instance.loadLanguageList when the
 * adapter is built, and passes this adapter to each ItemHolder so that row taps can edit the
 * shared item list.
 */
package com.solnevik.ralrolio.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemLanguageSwitchBinding
import com.solnevik.ralrolio.language.Language

class LanguageSwitchAdapter : BaseRecyclerAdapter() {

    init {
        addItems(Language.instance.loadLanguageList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLanguageSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(this, binding)
    }
}
