// Stand-in for XPopup's BasePopupView (not served): a full-screen layer that show() adds over the activity's content and dismiss() removes.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lxj.xpopup.enums.PopupStatus

/**
 * The content (getImplLayoutId, inflated once) sits in a container placed by [contentGravity];
 * onCreate runs once, before the first show. The popup is a LifecycleOwner: CREATED after
 * onCreate, RESUMED while shown, back to CREATED when dismissed, DESTROYED with its activity (or on
 * dismiss when PopupInfo.isDestroyOnDismiss).
 */
abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    var popupInfo: PopupInfo = PopupInfo()

    var popupStatus: PopupStatus = PopupStatus.Dismiss
        private set

    val isShow: Boolean get() = popupStatus != PopupStatus.Dismiss
    val isDismiss: Boolean get() = popupStatus == PopupStatus.Dismiss

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /** Holds the content and keeps taps on it from reaching the dimmed layer. */
    private val implContainer = object : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val max = getMaxHeight()
            val spec = if (max > 0) {
                val size = MeasureSpec.getSize(heightMeasureSpec)
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > max) {
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
                } else heightMeasureSpec
            } else heightMeasureSpec
            super.onMeasure(widthMeasureSpec, spec)
        }
    }.apply { isClickable = true }

    private var created = false
    private var hostObserved = false

    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (popupInfo.isDismissOnBackPressed) dismiss()
        }
    }

    /** The inflated content; available from onCreate on. */
    val popupImplView: View
        get() = implContainer.getChildAt(0)
            ?: throw IllegalStateException("popupImplView is read before the popup was created")

    init {
        setOnClickListener { if (popupInfo.isDismissOnTouchOutside) dismiss() }
    }

    protected open fun getImplLayoutId(): Int = 0

    /** Content built in code, for popups without a layout. */
    protected open fun createImplView(): View? = null

    protected open fun onCreate() {}
    protected open fun onShow() {}
    protected open fun onDismiss() {}

    /** Upper bound for the content's height in px; 0 or less means none. */
    open fun getMaxHeight(): Int = popupInfo.maxHeight

    /** Where the content sits inside the full-screen layer. */
    protected abstract fun contentLayoutParams(): LayoutParams

    /** Called after each layout while shown; attach popups place themselves here. */
    protected open fun placeContent(content: View) {}

    open fun show(): BasePopupView {
        if (popupStatus != PopupStatus.Dismiss) return this
        val activity = findActivity(context)
            ?: throw IllegalStateException("a popup needs an Activity context to show")
        if (activity.isDestroyed) return this
        val host = activity.findViewById<ViewGroup>(android.R.id.content)
            ?: activity.window.decorView as ViewGroup
        popupStatus = PopupStatus.Showing
        if (!created) create()
        observeHost(activity)
        setBackgroundColor(if (popupInfo.hasShadowBg) Color.argb(0x80, 0, 0, 0) else Color.TRANSPARENT)
        (parent as? ViewGroup)?.removeView(this)
        host.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (activity is ComponentActivity) {
            backCallback.remove()
            backCallback.isEnabled = true
            activity.onBackPressedDispatcher.addCallback(backCallback)
        }
        moveTo(Lifecycle.State.RESUMED)
        popupStatus = PopupStatus.Show
        onShow()
        popupInfo.xPopupCallback?.onShow(this)
        return this
    }

    open fun dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return
        popupStatus = PopupStatus.Dismissing
        backCallback.isEnabled = false
        backCallback.remove()
        (parent as? ViewGroup)?.removeView(this)
        popupStatus = PopupStatus.Dismiss
        moveTo(if (popupInfo.isDestroyOnDismiss) Lifecycle.State.DESTROYED else Lifecycle.State.CREATED)
        onDismiss()
        popupInfo.xPopupCallback?.onDismiss(this)
    }

    /** Dismisses a popup that is showing; does nothing otherwise. */
    fun smartDismiss() = dismiss()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (created) placeContent(implContainer)
    }

    private fun create() {
        val content = createImplView()
            ?: getImplLayoutId().takeIf { it != 0 }?.let {
                LayoutInflater.from(context).inflate(it, implContainer, false)
            }
        if (content != null) {
            val lp = content.layoutParams as? LayoutParams
            if (lp != null && lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = Gravity.CENTER
            implContainer.addView(content)
        }
        addView(implContainer, contentLayoutParams())
        created = true
        moveTo(Lifecycle.State.CREATED)
        onCreate()
        popupInfo.xPopupCallback?.onCreated(this)
    }

    private fun observeHost(activity: Activity) {
        if (hostObserved || activity !is LifecycleOwner) return
        hostObserved = true
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (isShow) dismiss()
                moveTo(Lifecycle.State.DESTROYED)
            }
        })
    }

    private fun moveTo(state: Lifecycle.State) {
        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) lifecycleRegistry.currentState = state
    }

    protected fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
