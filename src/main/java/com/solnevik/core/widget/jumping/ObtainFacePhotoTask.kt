package com.solnevik.core.widget.jumping

import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.widget.TextView

/**
 * Makes the last [needLength] characters of a text jump one after another, one wave every
 * [length] ms, again and again while [repeat] is set. Stops when the view leaves the window.
 */
class ObtainFacePhotoTask(private val textView: TextView) {

    var needLength = 0
    var repeat = false
    var length = 1000

    fun start() {
        val text = textView.text.toString()
        val count = needLength.coerceIn(0, text.length)
        if (count == 0) return
        val first = text.length - count
        val animator = ValueAnimator.ofInt(0, count).apply {
            duration = length.toLong()
            if (repeat) repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val index = first + (it.animatedValue as Int).coerceAtMost(count - 1)
                textView.text = SpannableString(text).apply {
                    setSpan(JumpSpan(), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        textView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
                textView.text = text
                textView.removeOnAttachStateChangeListener(this)
            }
        })
        animator.start()
    }

    private class JumpSpan : MetricAffectingSpan() {
        override fun updateMeasureState(paint: TextPaint) {}
        override fun updateDrawState(paint: TextPaint) {
            paint.baselineShift -= (paint.textSize / 4).toInt()
        }
    }
}
