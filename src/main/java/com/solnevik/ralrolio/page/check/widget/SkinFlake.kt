/*
 * Lays out tappable bubbles from a list of FlakeItem, placing each by its index at a fixed
 * fraction of the screen width and a dp height, with its own color, a pop-in animation and an
 * endless vertical float. setFlakes clears the old children and animators, then posts
 * populateFlakes. populateFlakes inflates each item, appends it to childViews, flakeViews and
 * animators in the same order, and finally selects index 0. setCurcrentItem walks those parallel
 * lists to pause the chosen bubble and enlarge its text while the others keep floating. A tap
 * selects a bubble and forwards its id to the OnWaterItemListener.
 */
package com.solnevik.ralrolio.page.check.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.toColorInt
import com.solnevik.ralrolio.R
import flake.FlakeItem
import flake.OnWaterItemListener
import java.util.ArrayList
import java.util.Random

class SkinFlake @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Appends to childViews, flakeViews and animators by index, so the lists are expected to
         * be empty on entry; colors is indexed by the same i.
         */
        private fun populateFlakes(view: SkinFlake, flakes: MutableList<FlakeItem>) {
            var childView: View
            for (i in flakes.indices) {
                val flake = flakes[i]
                val itemView = view.inflater.inflate(R.layout.layout_skin_item, view, false)
                val bg = itemView.findViewById<TextView>(R.id.skin_tv)!!
                val cirCleView = itemView.findViewById<CircleView>(R.id.skin_bg_circle)!!
                val skinRound = itemView.findViewById<View>(R.id.skin_bg_round)!!
                val align = bg.width / 2
                // Stores the index so the click listener can select this bubble by position.
                flake.position = i
                val h = bg.height / 2
                // Position is fixed per index: x is a fraction of the screen width read in init,
                // and y is a dp offset. For example, index 0 on a 1080 px screen at density 2.75
                // lands at x 518, y 85.
                when (i) {
                    0 -> {
                        itemView.x = view.percentToX(0.48f).toFloat()
                        itemView.y = view.dpToPx(31).toFloat()
                    }

                    1 -> {
                        itemView.x = view.percentToX(0.12f).toFloat()
                        itemView.y = view.dpToPx(50).toFloat()
                    }

                    2 -> {
                        itemView.x = view.percentToX(0.26f).toFloat()
                        itemView.y = view.dpToPx(101).toFloat()
                    }

                    3 -> {
                        itemView.x = view.percentToX(0.50f).toFloat()
                        itemView.y = view.dpToPx(146).toFloat()
                    }

                    4 -> {
                        itemView.x = view.percentToX(0.04f).toFloat()
                        itemView.y = view.dpToPx(186).toFloat()
                    }

                    5 -> {
                        itemView.x = view.percentToX(0.52f).toFloat()
                        itemView.y = view.dpToPx(224).toFloat()
                    }

                    6 -> {
                        itemView.x = view.percentToX(0.19f).toFloat()
                        itemView.y = view.dpToPx(264).toFloat()
                    }


                }
                childView = itemView
                // The FlakeItem goes on the default tag, while the float direction and offset use
                // keyed tags, so the three do not overwrite each other.
                childView.tag = flake
                view.childViews.add(childView)
                // The circle, the round backing and the text background tint all take the color at
                // the same index.
                cirCleView.setCustomeBackgroundColor(view.colors[i].toColorInt())
                skinRound.setBackgroundColor(view.colors[i].toColorInt())
                bg.text = flake.text
                val bgDrawable = bg.background
                val wrapped = DrawableCompat.wrap(bgDrawable)
                DrawableCompat.setTint(wrapped, view.colors[i].toColorInt())
                bg.background = wrapped
                // A tap selects the bubble and tells the listener its score id.
                itemView.setOnClickListener {
                    view.setCurcrentItem(flake.position)
                    view.listener?.onWaterItemClick(flake.id)
                }
                view.flakeViews.add(childView)
                // 随机决定先向上还是先向下浮动
                childView.setTag(R.string.tag_skin_flake_float_up, view.random.nextBoolean())
                // The offset tag has to be set before the animator is built, because it is read
                // back a few lines down and cast to Float.
                view.setOffset(childView)
                view.addView(childView)
                // Each bubble starts invisible at zero scale and grows to full size over 500 ms.
                childView.alpha = 0f
                childView.scaleX = 0f
                childView.scaleY = 0f
                childView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(500).start()

                val animator: ObjectAnimator
                val fromTop = childView.getTag(R.string.tag_skin_flake_float_up) as Boolean
                val offset = childView.getTag(R.string.tag_skin_flake_offset) as Float
                // The float runs over y ± offset in pixels. With y 85 and offset 7 it goes 78, 92,
                // 78 when it starts upward; the other direction mirrors this.
                animator = if (fromTop) ObjectAnimator.ofFloat(
                    childView,
                    "translationY",
                    childView.y - offset, childView.y + offset, childView.y - offset
                ) else ObjectAnimator.ofFloat(
                    childView,
                    "translationY",
                    childView.y + offset, childView.y - offset, childView.y + offset
                )
                // Animators are added in the same order as childViews, so animators[i] belongs to
                // childViews[i]; setCurcrentItem depends on that.
                view.animators.add(animator)
                animator.duration = 1800
                animator.interpolator = LinearInterpolator()
                animator.repeatMode = ValueAnimator.RESTART
                // Loops every 1800 ms at constant speed until setFlakes cancels it.
                animator.repeatCount = ValueAnimator.INFINITE
                animator.start()
            }
            // Once every bubble exists, the first one starts selected.
            view.setCurcrentItem(0)

        }
    }


    /**
     * Every populated bubble in flake order, parallel to animators.
     */
    var childViews: MutableList<View> = mutableListOf()

    private val inflater = LayoutInflater.from(context)
    /**
     * Filled and cleared together with childViews.
     */
    private val flakeViews = ArrayList<View>()
    /**
     * Full display width in pixels, read once in init and scaled by percentToX.
     */
    private var screenWidth = 0
    private val random = Random()
    /**
     * Float amplitudes in pixels; setOffset picks one at random for each bubble.
     */
    private val offsetValues = arrayListOf(7f, 7f, 6.5f, 5.5f, 7f, 6f, 7f)
    var animators: MutableList<ObjectAnimator> = mutableListOf()
    /**
     * Bubble colors, indexed by bubble position.
     */
    private val colors =
        arrayListOf("#FFB7EB", "#F9E598", "#FFA779", "#E1F1BA", "#F9E598", "#BCBBFF", "#BCBBFF")

    private var initialized = false
    private var listener: OnWaterItemListener? = null

    /**
     * Rounds to the nearest pixel, so 10 dp at density 1.5 gives 15.
     */
    fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return Math.round(dp * density)
    }

    /**
     * Truncates toward zero, so 0.12 of 1080 px gives 129.
     */
    fun percentToX(percentage: Float) = (screenWidth * percentage).toInt()


    init {
        // The context must be an Activity or the cast throws. The width comes from the default
        // display, not from this view's own size.
        val display = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(display)
        screenWidth = display.widthPixels


    }


    /**
     * Returns without touching the current bubbles when the list is null or empty. Otherwise the
     * old children are removed and their animators cancelled before any new ones are built.
     */
    fun setFlakes(flakes: MutableList<FlakeItem>?, view: SkinFlake) {
        if (flakes.isNullOrEmpty()) {
            return
        }
        val posX = view.x
        val posY = view.y
        removeAllViews()
        animators.forEach { it.cancel() }
        animators.clear()
        childViews.clear()
        flakeViews.clear()
        // Population is queued on the view's message queue, so the new bubbles appear only after
        // this call returns.
        post {
            populateFlakes(this, flakes)
        }
    }


    fun setOnWaterItemListener(listener: OnWaterItemListener) {
        this.listener = listener
    }


    // 随机取一个浮动偏移量
    private fun setOffset(view: View) {
        // Picks one of offsetValues uniformly. The value is keyed by a string resource id so that
        // getTag in populateFlakes can find it.
        view.setTag(R.string.tag_skin_flake_offset, offsetValues[random.nextInt(offsetValues.size)])
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Loops over animators and reads childViews at the same index, so both lists must match in
     * length and order. The selected bubble gets its float paused, both backgrounds shown and 22
     * sp bold text. Every other bubble resumes floating, has its backgrounds hidden but still
     * taking space, and shows 16 sp normal text. A position out of range leaves every bubble
     * unselected.
     */
    fun setCurcrentItem(position: Int) {
        for (i in animators.indices) {
            val skinTv = childViews[i].findViewById<TextView>(R.id.skin_tv)!!
            val animator: Animator = animators[i]
            if (i == position) {
                // Pausing holds the bubble at its current float offset instead of snapping it
                // back.
                animator.pause()
                childViews[i].findViewById<View>(R.id.skin_bg_circle)!!.visibility = View.VISIBLE
                childViews[i].findViewById<View>(R.id.skin_bg_round)!!.visibility = View.VISIBLE
                childViews[i].findViewById<View>(R.id.skin_bg_round)!!.visibility = View.VISIBLE
                skinTv.textSize = 22f;
                skinTv.setTypeface(null, Typeface.BOLD)
            } else {
                animator.resume()
                childViews[i].findViewById<View>(R.id.skin_bg_circle)!!.visibility = View.INVISIBLE
                childViews[i].findViewById<View>(R.id.skin_bg_round)!!.visibility = View.INVISIBLE
                skinTv.textSize = 16f;
                skinTv.setTypeface(null, Typeface.NORMAL)
            }
        }
    }


}
