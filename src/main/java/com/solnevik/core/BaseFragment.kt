package com.solnevik.core

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import com.solnevik.core.event.LoginStateEvent
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class BaseFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAG = 0

        fun showLoading(context: BaseFragment) {
            // requireActivity throws when the fragment has no activity, so this must be called
            // while attached.
            if (!context.isDetached && context.requireActivity() is BaseActivity) {
                (context.requireActivity() as BaseActivity).showProcessingDialog(
                    "Loading...", false
                )
            }
        }
    }

    private var firstResume = true

    fun showLoading() = showLoading(this)

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun onFirstResume() {}

    /** Registers the page's observers of its view models. */
    @CallSuper
    open fun observe() {}

    open fun onLoginStateChanged() {
        initData()
    }

    /**
     * Description:Activity account changes observe of login state
     */
    @CallSuper
    open fun observeLoginState() {
        // The observer follows this fragment's view lifecycle, not the fragment's.
        LiveEventBus.get<Any>(LoginStateEvent::class.java.name).observe(viewLifecycleOwner) {
            onLoginStateChanged()
        }
    }

    /**
     * Setup runs per view creation, so a recreated view repeats initView, initData and
     * initListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeLoginState()
        observe()
        initData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // onFirstResume fires once per fragment instance, not per view, once the view is in a window: a page
        // restored by a recreated pager resumes before the pager puts its view back.
        if(firstResume) {
            requireView().doOnAttach { onFirstResume() }
        }
        firstResume = false
    }

    override fun onDestroy() {
        // Runs before super so the activity is still reachable; requireActivity throws if it is
        // not.
        dismissLoading()
        super.onDestroy()
    }

    fun dismissLoading() {
        if (requireActivity() !is BaseActivity) {
            return
        }
        (requireActivity() as BaseActivity).hideProcessingDialog()
    }
}
