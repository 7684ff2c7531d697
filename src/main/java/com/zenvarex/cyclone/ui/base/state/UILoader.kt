/*
 * UILoader is a FrameLayout that stacks a content view supplied by a subclass with loading, empty
 * and error views inflated from layouts. It shows at most one of them, chosen by mCurrentState;
 * NONE hides all four. The child views are created once, on the first updateViews call from init,
 * and later calls only switch visibility and background. setState posts each redraw to the main
 * looper. The error view's retry button forwards to mIRetryClickListener.
 */
package com.zenvarex.cyclone.ui.base.state

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvarex.cyclone.R
import com.solnevik.core.widget.jumping.ObtainFacePhotoTask
import com.solnevik.ralrolio.page.state.UIState
import listener.RetryClickListener

abstract class UILoader(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created by the subclass through createContentView and added once, filling the parent.
     */
    internal var contentView: View? = null

    private var loadingView: View? = null

    private var errorView: View? = null

    private var emptyView: View? = null

    /**
     * Starts as NONE. setState changes it before the redraw is posted, so the posted updateViews
     * renders whatever state is current when it runs.
     */
    var mCurrentState: UIState = UIState.NONE

    //加载成功后显示内容用的渐显动画
    private val fadeInAnimation: AlphaAnimation = AlphaAnimation(0.0f, 1.0f).also {
        it.duration = 500//500毫秒
    }

    /**
     * This body runs after init's updateViews, so the initial background replaces the state
     * background until the first state change.
     */
    constructor(context: Context) : this(context, null, DEFAULT_INT) {
        setBackgroundResource(R.color.ui_loader_bg_initial)
    }

    /**
     * createContentView is called here, during UILoader's own initialization and before the
     * subclass's property initializers run. It must not depend on subclass fields.
     */
    init {
        //初始化view
        updateViews()
    }

    /**
     * Setting the same state again does nothing, so the fade and the loading text task do not
     * restart. Two quick changes both end up drawing the latest state.
     */
    fun setState(state: UIState) {
        if (mCurrentState != state) {
            mCurrentState = state
            Handler(Looper.getMainLooper()).post {
                updateViews()
            }
        }
    }

    /**
     * @desc: 更新状态 view
     */
    private fun updateViews() {
        if (contentView == null) {
            //只设置一次
            contentView = createContentView()
            addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        if (loadingView == null) {
            loadingView = LayoutInflater.from(context).inflate(R.layout.base_state_loading, this, false)
            addView(loadingView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.base_state_empty, this, false)
            addView(emptyView)
        }

        if (errorView == null) {
            errorView = LayoutInflater.from(context).inflate(R.layout.base_state_error, this, false)
            // The error layout must contain tv_load_retry, or this line throws.
            val reTryBtnView = errorView!!.findViewById<View>(R.id.tv_load_retry)!!
            //重试点击
            reTryBtnView.setOnClickListener {
                mIRetryClickListener?.onNetworkRetryClick()
            }
            addView(errorView)
        }

        //根据状态设置对应的显示内容
        if (mCurrentState == UIState.SUCCESS) {
            // Entering SUCCESS replays the 500 ms fade from alpha 0 to 1 each time.
            if (contentView != null) {
                contentView!!.startAnimation(fadeInAnimation)
                //记录最后的背景色
                setBackgroundResource(R.color.ui_loader_bg_content)
            }
        }

        // contentView is never null here, because the first block in this method creates it.
        contentView!!.visibility = (if (mCurrentState == UIState.SUCCESS) View.VISIBLE else View.GONE)

        val lastBackgroundColor: Int = if (mCurrentState != UIState.SUCCESS)
            R.color.ui_loader_bg_state
        else
            R.color.ui_loader_bg_content
        setBackgroundResource(lastBackgroundColor)


        if (loadingView != null) {
            loadingView!!.visibility = (if (mCurrentState == UIState.LOADING) View.VISIBLE else View.GONE)
        }
        // Only when the loading layout's root is a RelativeLayout: it is stretched to fill the
        // loader. Its login_check_loading_text must exist, or this throws. A new
        // ObtainFacePhotoTask is started on that text on every updateViews call, with needLength
        // set to the text's current length.
        if (loadingView is RelativeLayout) {
            val layoutParams: ViewGroup.LayoutParams =
                loadingView!!.layoutParams
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
            loadingView?.layoutParams = layoutParams
            loadingView?.findViewById<TextView>(R.id.login_check_loading_text)!!.also {
                ObtainFacePhotoTask(it).apply {
                    needLength = it.text.length
                    repeat = true
                    length = 1000
                }.start()
            }
        }
        if (errorView != null) {
            errorView!!.visibility = (if (mCurrentState == UIState.NETWORK_ERROR) View.VISIBLE else View.GONE)
        }

        if (emptyView != null) {
            emptyView!!.visibility = (if (mCurrentState == UIState.EMPTY) View.VISIBLE else View.GONE)
        }

        if (emptyView != null && emptyView!!.visibility == View.VISIBLE ||
            errorView != null && errorView!!.visibility == View.VISIBLE
        ) {
        } else {
        }
    }


    /**
     * @desc: 使用者需要实现创建显示的内容view
     */
    protected abstract fun createContentView(): View

    /**
     * Called by the error view's retry button.
     */
    var mIRetryClickListener: RetryClickListener? = null

    /**
     * Passing null clears the retry callback, and the button click then does nothing.
     */
    fun setOnRetryClickListener(listener: RetryClickListener?) {
        mIRetryClickListener = listener
    }

    var onLoginClick: (() -> Unit)? = null

    companion object {
        /**
         * Passed as defStyleAttr, where 0 means no default style attribute.
         */
        const val DEFAULT_INT = 0
    }
}
