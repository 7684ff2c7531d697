/*
 * Renders a LessonPackage as a large cover card in a MultiType list and reports taps through its
 * listener. Each view holder keeps a reference to this delegate, and the click reads listener only
 * when tapped, so a listener assigned after binding still fires.
 */
package com.solnevik.ralrolio.page.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import listener.OnItemViewListener
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewDelegate
import com.solnevik.ralrolio.databinding.ItemCourseBigCoverBinding
import com.solnevik.ralrolio.page.main.model.LessonPackage

class CourseBigCoverAdapter : ItemViewDelegate<LessonPackage, CourseBigCoverViewHolder>() {
    /**
     * Receives the package id, a copied ArrayList of its parts (null when the package has none)
     * and its title.
     */
    var listener: OnItemViewListener<Int, ArrayList<String>?, String?>? = null
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): CourseBigCoverViewHolder {
        return CourseBigCoverViewHolder(this, ItemCourseBigCoverBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CourseBigCoverViewHolder, item: LessonPackage) {
        val adapter = holder.adapter
        val binding = holder.itemBeautyCourseSingleBinding
        Glide.with(binding.root.context)
            .load(item.coverTwo)
            .centerCrop()
            .into(binding.imageCover)
        binding.tvCourseDes.text = item.title
        // Duration is split by 60 into two zero-padded fields, so 125 gives 02:05.
        binding.tvCourseLast.text = "%02d:%02d".format(item.duration / 60, item.duration % 60)
        binding.root.setOnClickListener {
            // The package's id, parts and title, as the course introduction takes them.
            adapter.listener?.invoke(item.id, item.parts?.let { ArrayList(it) }, item.title)
        }
    }
}
