/*
 * Runs the feedback screen: it fills its texts from LanguageHolder, enables the submit button only
 * while the input holds text, and keeps the submit button above the soft keyboard. The keyboard
 * handling is picked once in initView, either through a WindowInsets animation callback or through
 * a global layout listener, and the soft input mode is set to match. Tapping submit passes the
 * text to FeedbackVm.feedBack. observeLoginState then watches the view model's loadStatus to show
 * or hide a loading dialog, and its feedbackResult to toast the outcome and close the screen on
 * success.
 */
package com.solnevik.ralrolio.page.my.feedback

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import com.solnevik.core.utils.ext.dp
import com.solnevik.core.utils.ext.toast
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.LoadState
import com.solnevik.core.utils.ext.ClickDispatcher
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ActivityFeedbackBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.test.TestActivity
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import keyboard.FeedbackKeyboardObserver
import keyboard.KeyboardSyncListener
import keyboard.WindowInsetsAnimationListener
import kotlin.jvm.internal.Ref
import viewbinding.ViewBindingDelegate

class FeedbackActivity : BaseActivity() {

    /**
     * Inflates ActivityFeedbackBinding through the delegate; binding reads from it on first
     * access.
     */
    val bindingProperty = ViewBindingDelegate(ActivityFeedbackBinding::class.java)
    val binding: ActivityFeedbackBinding by bindingProperty
    val viewModel: FeedbackVm by viewModels()

    /**
     * Sets the title, the input hint, the tip and the submit label from LanguageHolder.instance.
     */
    override fun initData() {
        binding.apply {
            stateBarName.text = LanguageHolder.instance.feedbackTitle
            etInput.hint = LanguageHolder.instance.feedbackHint
            tvTipFeed.text = LanguageHolder.instance.feedbackTip
            tvSubmit.text = LanguageHolder.instance.submit
        }
    }

    override fun initListener() {}

    override fun initView() {
        // tvSubmit is the view the keyboard listeners move, and its parent is passed along as
        // layoutParams.
        val fitViews = binding.tvSubmit
        // Gap kept between the submit button and the keyboard.
        val bottomMargin = 16.dp
        val layoutParams = fitViews.parent as? View
        lifecycle.addObserver(FeedbackKeyboardObserver)
        val window = this
        val decorView = window.window.decorView

        // 判断是否使用 WindowInsets 动画回调
        val insetsController = ViewCompat.getWindowInsetsController(decorView)
        // This check decides both the soft input mode and which keyboard listener is registered
        // below, so the two always agree.
        val isAnimationSupported = insetsController != null && insetsController.systemBarsBehavior != 0
        val softInputMode = if (isAnimationSupported) {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING  // 窗口不随键盘调整，由动画回调处理
        } else {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE  // 窗口随键盘调整，由布局监听处理
        }
        // Applied before either listener is attached.
        window.window.setSoftInputMode(softInputMode)

        if (isAnimationSupported) {
            // New mutable holders are made for each initView call and handed to the listener,
            // which can read and update them across its callbacks.
            val visibleFlag = Ref.BooleanRef()
            val movingFlag = Ref.BooleanRef()
            val heightValue = Ref.IntRef()
            val animationHolder = Ref.ObjectRef<Any?>()
            val offsetValue = Ref.FloatRef()
            val animationListener = WindowInsetsAnimationListener(
                fitViews,
                layoutParams,
                movingFlag,
                window.window,
                animationHolder,
                visibleFlag,
                null,
                heightValue,
                null,
                bottomMargin,
                true,
                offsetValue
            )
            // Attached to the decor view, so inset animations for the whole window reach this
            // listener.
            ViewCompat.setWindowInsetsAnimationCallback(window.window.decorView, animationListener)
        } else {
            val visibleFlag = Ref.BooleanRef()
            val movingFlag = Ref.BooleanRef()
            // Runs on every layout pass of the decor view, which resizes under ADJUST_RESIZE when
            // the keyboard opens or closes.
            window.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
                KeyboardSyncListener(
                    fitViews,
                    layoutParams,
                    window.window,
                    bottomMargin,
                    movingFlag,
                    null,
                    visibleFlag,
                    null
                )
            )
        }
        // Tapping the title opens TestActivity.
        binding.stateBarName.setOnClickListener(ClickDispatcher {
            startActivity(Intent(this, TestActivity::class.java))
        })

        // Called once before the watcher is added, so an empty input starts with the button
        // disabled.
        updateSubmitState()
        binding.etInput.doAfterTextChanged { updateSubmitState() }
        binding.etInput.requestFocus()
        // Shows a toast when the input is empty, then sends the current text to the view model in
        // either case.
        binding.tvSubmit.onClick {
            if (TextUtils.isEmpty(binding.etInput.text.toString())) {
                Toast.makeText(activityContext, "empty not allowed", Toast.LENGTH_SHORT).show()
            }
            viewModel.feedBack(binding.etInput.text.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs a screen event through Report and a UI launch through TDAnalyticsManager on every
        // creation.
        Report.reportEvent("Feedback_IM")
        TDAnalyticsManager.trackUILaunch("反馈页", null)
    }

    override fun observeLoginState() {
        super.observeLoginState()

        // On success it shows the localized success message and finishes; otherwise it toasts the
        // server's message.
        viewModel.feedbackResult.observe(this) { res ->
            if(res.isSuccess){
                LanguageHolder.instance.feedbackSuccess.toast()
                finish()
            } else{
                res.message.toast()
            }
        }
        viewModel.loadStatus.observe(this){
            when(it.status){
                // SUCCESS and FAILED both close the processing dialog; any other state is ignored.
                LoadState.SUCCESS,LoadState.FAILED -> {
                    hideProcessingDialog()
                }
                LoadState.LOADING -> {
                    showLoading(this)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Empty text disables the button and dims it to 0.6 alpha; any text enables it at full
     * opacity.
     */
    fun updateSubmitState() {
        if (binding.etInput.text.toString().isEmpty()) {
            binding.tvSubmit.isEnabled = false
            binding.tvSubmit.alpha = 0.6F
        } else {
            binding.tvSubmit.isEnabled = true
            binding.tvSubmit.alpha = 1F
        }
    }
}
