/*
 * Runs the first step of the customize flow, offering option images in a two-column grid.
 * CustomizeStepAdapter shows the mipmap ids and passes taps to CustomizeStepOneItemClick, which
 * gets the binding and this fragment, while btnNext goes to StepOneNextClick. When the host is a
 * CustomizeCallback it is stored in stepListener, and options holds the chosen effects for other
 * classes to set and read.
 */
package com.solnevik.ralrolio.page.customize.fragment

import com.solnevik.core.utils.ext.dp
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentStepOneBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.customize.activity.CustomizeCallback
import com.solnevik.ralrolio.page.customize.adapter.CustomizeStepAdapter
import com.solnevik.ralrolio.page.customize.model.EffectData
import decoration.SpaceItemDecoration
import viewbinding.ViewBindingDelegate2

/**
 * 第一步，模式选择
 */
class StepOneFragment : BaseFragment() {

    private val binding by ViewBindingDelegate2(FragmentStepOneBinding::class.java, this)

    companion object {
        var instance: StepOneFragment? = null

        fun getStepOneFragment() = StepOneFragment()
    }

    override fun initListener() {
        binding.tvTitle.text = LanguageHolder.instance.stepOneTitle
        binding.btnNext.text = LanguageHolder.instance.nextButtonText
    }

    override fun initView() {
        Log.e("wzh", "CustomizeStepOne")
        binding.btnNext.onClick(StepOneNextClick(this@StepOneFragment))

        // 选项资源 id
        var list = listOf<Int>(
            R.mipmap.icon_customize_option_1,
            R.mipmap.icon_customize_option_2,
            R.mipmap.icon_customize_option_3,
            R.mipmap.icon_customize_option_4,
            R.mipmap.icon_customize_option_5,
            R.mipmap.icon_customize_option_6
        )

        binding.rlContent.apply {
            adapter = CustomizeStepAdapter(
                requireContext(),
                list,
                CustomizeStepOneItemClick(binding, this@StepOneFragment)
            )
            // Two columns; the decoration adds spacing from 18.dp between cells.
            layoutManager =
                GridLayoutManager(
                    requireContext(),
                    2
                )
            addItemDecoration(
                SpaceItemDecoration(
                    18.dp
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a CustomizeCallback is only logged, leaving stepListener null.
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
        return inflater.inflate(R.layout.fragment_step_one, container, false)
    }

    /**
     * Null until onAttach finds a CustomizeCallback host.
     */
    var stepListener: CustomizeCallback? = null

    /**
     * The chosen effects, set by StepOneOptionsListener.
     */
    var options: List<EffectData.EffectEnum>? = null

}
