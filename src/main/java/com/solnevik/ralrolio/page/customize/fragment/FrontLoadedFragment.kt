/*
 * Shows the front-load screen: onCreateView inflates fragment_front_load, initListener fills
 * tvContent from LanguageHolder, and onAttach keeps the host as stepListener when it is a
 * CustomizeCallback. binding is public, and FrontLoadAnimatorListener reaches viewTips1 and the
 * fragment's lifecycleScope through the fragment it is given.
 */
package com.solnevik.ralrolio.page.customize.fragment

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solnevik.core.BaseFragment
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentFrontLoadBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.customize.activity.CustomizeCallback
import viewbinding.ViewBindingDelegate2

class FrontLoadedFragment : BaseFragment() {
    val binding by ViewBindingDelegate2(FragmentFrontLoadBinding::class.java, this)

    override fun initListener() {
        binding.tvContent.text = LanguageHolder.instance.frontLoadContentText
    }

    override fun onResume() {
        super.onResume()
        binding.clContent.post {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a CustomizeCallback is only logged, and stepListener then stays null,
        // so every use of it must allow null.
        if (context !is CustomizeCallback) Log.e("wzh", "$context must implement StepInterface")
        else {
            stepListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_front_load, container, false)
    }

    var stepListener: CustomizeCallback? = null

    override fun onDestroy() {
        super.onDestroy()
        // The safe call makes this do nothing while animator is null.
        animator?.cancel()
    }

    private var animator: ValueAnimator? = null
}
