/*
 * Supplies the VIP page's header banner. Each datum is an Int index from 0 to 2 that picks a cover
 * drawable and a localized title. Every bound page also starts a looping shine animation. Holders
 * are inflated from item_vip_banner.
 */
package com.solnevik.ralrolio.page.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter
import com.solnevik.core.utils.ext.activity
import com.solnevik.core.utils.ext.viewScope
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.language.LanguageHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * vip 页面 banner 适配器
 */
class VipBannerAdapter : BannerAdapter<Int, BannerViewHolder>(ArrayList()) {

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        // Binding is skipped only when the context resolves to a destroyed activity; if no
        // activity is found, binding still runs.
        if (holder.ivCover.context!=null && holder.ivCover.context.activity?.isDestroyed != true) {
            // 每隔 6 秒在主线程触发一次扫光动画
            holder.animScan.viewScope.launch(Dispatchers.IO) {
                delay(6000)
                while (true) {
                    withContext(Dispatchers.Main) {
                        holder.animScan.playAnimation()
                    }
                    delay(6000)
                }
            }
            // Values other than 0, 1 or 2 leave the previous image and text in place.
            when (data) {
                0 -> {
                    holder.ivCover.setImageResource(R.drawable.img_member_top_01)
                    holder.tvText.setText(LanguageHolder.instance.bannerText1)
                }
                1 -> {
                    holder.ivCover.setImageResource(R.drawable.img_member_top_02)
                    holder.tvText.setText(LanguageHolder.instance.bannerText2)
                }
                2 -> {
                    holder.ivCover.setImageResource(R.drawable.img_member_top_03)
                    holder.tvText.setText(LanguageHolder.instance.bannerText3)
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        val bannerViewHolder = BannerViewHolder(
            inflater.inflate(
                R.layout.item_vip_banner,
                parent,
                false
            )
        )

        return bannerViewHolder
    }
}
