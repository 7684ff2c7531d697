/*
 * Builds a fixed list of four five-star reviews at construction. Localized titles and descriptions
 * are spliced into a JSON array text, which fastjson parses, and each object is added as an item.
 * Rows are shown through MultiItemHolder with the rating item layout.
 */
package com.solnevik.ralrolio.page.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.ralrolio.databinding.ItemVipRatingBinding
import com.solnevik.ralrolio.language.LanguageHolder
import app.viewholder.MultiItemHolder

class VipRatingAdapter : BaseRecyclerAdapter() {
    /**
     * Strings are read from LanguageHolder once, so the list reflects the language active when the
     * adapter is built.
     */
    init {
        // Localized strings are encoded as JSON string literals before being inserted into the
        // JSON text.
        val p = JSON.parseArray(
            """[
    {
        "score": "⭐️⭐️⭐️⭐️⭐️",
        "title": ${JSON.toJSONString(LanguageHolder.instance.ratingTitle1)},
        "desc": ${JSON.toJSONString(LanguageHolder.instance.ratingDesc1)}
    },
    {
        "score": "⭐️⭐️⭐️⭐️⭐️",
        "title": ${JSON.toJSONString(LanguageHolder.instance.ratingTitle2)},
        "desc": ${JSON.toJSONString(LanguageHolder.instance.ratingDesc2)}
    },
    {
        "score": "⭐️⭐️⭐️⭐️⭐️",
        "title": ${JSON.toJSONString(LanguageHolder.instance.ratingTitle3)},
        "desc": ${JSON.toJSONString(LanguageHolder.instance.ratingDesc3)}
    },
    {
        "score": "⭐️⭐️⭐️⭐️⭐️",
        "title": ${JSON.toJSONString(LanguageHolder.instance.ratingTitle4)},
        "desc": ${JSON.toJSONString(LanguageHolder.instance.ratingDesc4)}
    }]"""
        )
        // Every element of this literal array is an object, so the JSONObject cast holds.
        p.forEach {
            addItem(it as JSONObject)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVipRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MultiItemHolder(this, binding)
    }
}
