/*
 * Draws a gauge as a background arc of sweepAngle degrees starting at startAngle, with a gradient
 * progress arc and a glowing dot where the progress ends. The init block reads the XML attributes
 * and sets up the paints. onSizeChanged then builds the arc rect around the origin along with the
 * sweep shader, and onDraw moves the canvas origin to the view centre so both line up. setProgress
 * animates percent from oldPercent to the target, and each frame calls invalidate to redraw.
 */
package com.solnevik.ralrolio.page.record.views

import com.solnevik.core.utils.ext.dp
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.solnevik.ralrolio.R
import kotlin.math.cos
import kotlin.math.sin

class DashboardView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * 圆弧背景画笔
     */
    var paintProgressBackground =
        Paint()

    /**
     * 圆环阴影画笔
     */
    private val paintGlow =
        Paint()

    /**
     * 文字画笔
     */
    var paintText =
        Paint()

    var percent = 0f
    var oldPercent = 0f
    private var animator: ValueAnimator? = null
    var animatorDuration: Long = 0
    var progressColor: IntArray = intArrayOf()
    private val animated: Boolean
    private val glowScale = 6f
    private var shadowColor = Color.WHITE

    /*外部参数*/

    /**
     * 已完成进度背景色
     */
    var progressBackgroundColor =
        R.color.transparent_50

    /**
     * 文字颜色
     */
    var textColor = R.color.white

    /**
     * 画笔宽度，单位px
     */
    var progressStrokeWidth = 34f

    /**
     * 圆环画笔
     */
    private val paintProgress =
        Paint()
    var textSize = 100f
    var pointerWidth = 15f

    /**
     * 开始角度
     */
    private var startAngle = 140f

    /**
     * 共要画的角度
     */
    private var sweepAngle = 260f

    var rect: RectF =
        RectF()

    init {
        // The software layer lets the setShadowLayer glow on paintGlow render around the circle,
        // which is not text.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        //获取自定义属性
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.attrsDozen
        )
        //获取圆环背景颜色
        progressBackgroundColor = ta.getColor(
            R.styleable.attrsDozen_dashboard_progress_background_color,
            ContextCompat.getColor(
                context,
                progressBackgroundColor
            )
        )
        //获取圆环宽度
        progressStrokeWidth = ta.getDimension(
            R.styleable.attrsDozen_dashboard_progress_stroke_width,
            progressStrokeWidth
        )
        // Round caps push each arc end out by half the stroke width past its angle.
        paintProgress.strokeCap = Paint.Cap.ROUND
        paintProgressBackground.strokeCap = Paint.Cap.ROUND

        // 获取文字大小
        textSize = ta.getDimension(
            R.styleable.attrsDozen_dashboard_text_size,
            textSize
        )
        // 文字颜色
        textColor = ta.getColor(
            R.styleable.attrsDozen_dashboard_text_color,
            textColor
        )
        // 播放时长
        ta.getInt(
            R.styleable.attrsDozen_dashboard_play_duration,
            5
        )
        //文字字体大小
        ta.getInt(
            R.styleable.attrsDozen_dashboard_text_scale,
            6
        )
        //获取指针宽度/高度
        pointerWidth = ta.getDimension(
            R.styleable.attrsDozen_dashboard_pointer_width,
            pointerWidth
        )
        //获取进度条颜色
        val colorArrayId = ta.getResourceId(
            R.styleable.attrsDozen_dashboard_progress_color_array,
            0
        )
        // This flag sets the setProgress duration, which is 2000 ms when true and 1 ms when false.
        animated = ta.getBoolean(
            R.styleable.attrsDozen_dashboard_animated,
            false
        )
        shadowColor = ta.getColor(
            R.styleable.attrsDozen_dashboard_shadow_color,
            Color.WHITE
        )

        // A dashboard_progress_color_array resource has to be given, because its colours become
        // the SweepGradient built in onSizeChanged.
        progressColor = ta.resources.getIntArray(colorArrayId)
        startAngle = ta.getFloat(
            R.styleable.attrsDozen_dashboard_start_angle,
            startAngle
        )
        sweepAngle = ta.getFloat(
            R.styleable.attrsDozen_dashboard_sweep_angle,
            sweepAngle
        )
        ta.recycle()
        // ringPadding lives in the companion object and is shared by every DashboardView, so each
        // new instance overwrites it. With a stroke of 34 px it becomes 44 px.
        ringPadding = progressStrokeWidth + 10f

        //1.圆环背景色
        paintProgressBackground.apply {
            isAntiAlias = true
            strokeWidth = progressStrokeWidth
            style = Paint.Style.STROKE
            color = progressBackgroundColor
            isDither = true
        }

        //2.圆环
        paintProgress.apply {
            isAntiAlias = true
            strokeWidth = progressStrokeWidth
            style = Paint.Style.STROKE
            isDither = true
        }


        //4.文字
        paintText.apply {
            isAntiAlias = true
            color = textColor
            strokeWidth = 1f
            style = Paint.Style.FILL
            isDither = true
        }

        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            strokeWidth = 3f
            style = Paint.Style.FILL
            isDither = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // translate
        canvas.translate((viewWidth / 2).toFloat(), (viewHeight / 2).toFloat())

        val percent = percent

        //1、画底层圆环
        canvas.drawArc(
            rect,
            startAngle,  //其实弧度
            sweepAngle,  //拖动角度
            false,
            paintProgressBackground
        )

        //2、画进度圆环
        if(percent.coerceAtMost(1f) > 0) {
            // For example, with a sweep of 260° and percent 0.5 the arc covers 130° and ends at
            // 140 + 130 = 270°, which is the top of the circle. The earlier check only skips
            // values ≤ 0, and values above 1 are not clamped here.
            val angle = sweepAngle * percent
            val ox = rect.centerX()
            val oy = rect.centerY()
            val radius = rect.width() / 2f
            // (px, py) is the point on the circle at the end angle of the progress arc, and the
            // glow dot is centred there.
            val px = ox + radius * cos(Math.toRadians((startAngle + angle).toDouble()).toFloat())
            val py = oy + (rect.width() / 2f) * sin(Math.toRadians((startAngle + angle).toDouble()).toFloat())
            canvas.drawArc(
                rect,
                startAngle, //起始弧度
                sweepAngle * percent,//滑动角度
                false,
                paintProgress
            )
            // A value of 12 px serves both as the dot radius and as the shadow blur radius.
            val radiusX = glowScale * 2f
            paintGlow.apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = 4f
            }
            // With zero offset, the shadow forms an even halo in shadowColor around the white dot
            // outline.
            paintGlow.setShadowLayer(radiusX, 0f, 0f, shadowColor)
            canvas.drawCircle(px, py, radiusX, paintGlow)
        }

        // text
        paintText.textSize = textSize
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // Any mode other than EXACTLY falls back to 160.dp on that axis.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            width = 160.dp
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = 160.dp
        }
        setMeasuredDimension(width, height)
    }

    /**
     * This computes the geometry that depends on size, so onDraw needs it to have run first,
     * because rect is empty until then.
     */
    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        //控件宽高
        viewWidth = width
        viewHeight = height

        // 指针的长度
        pointerWidth = (viewWidth / 40).toFloat()

        //圆弧的半径
        rect.set(
            -viewWidth / 2 + ringPadding + paddingLeft,
            paddingTop - viewHeight / 2 + ringPadding,
            viewWidth / 2 - paddingRight - ringPadding,
            viewHeight / 2 - paddingBottom - ringPadding
        )

        // Null positions spread the colours evenly around 360°, with the centre at the translated
        // origin. After the 90° rotation the gradient starts at 6 o'clock, which is 50° before the
        // default arc start of 140°.
        val lg = SweepGradient(0f, 0f, progressColor, null)
        val gradientMatrix = Matrix()
        gradientMatrix.preRotate(90f, 0f, 0f)
        lg.setLocalMatrix(gradientMatrix)
        //（注意：一定要加上preRotate(90,0,0)，否则使用LinearGradient时，是从左到右的渐变；使用SweepGradient时，渐变起始位置在X轴正方向）

        paintProgress.shader = lg
    }

    /**
     * 如果要使用动画效果。需要在此处赋值
     */
    fun setProgress(value: Float) {
        // Even the 1 ms case goes through the animator, so the update and end listeners still
        // fire.
        animatorDuration = if (animated) 2000 else 1
        // If an animation is cut short, the next one starts from the partial value now on screen,
        // and otherwise it starts from oldPercent as it stands.
        if (animator?.isRunning == true) {
            animator?.cancel();
            oldPercent = percent
        }
        animator =
            ValueAnimator.ofFloat(oldPercent, value).setDuration(animatorDuration!!)
        animator?.addUpdateListener {
            percent = it.animatedValue as Float
            invalidate()
        }
        animator?.interpolator = LinearInterpolator()
        animator?.addListener(DashboardAnimatorListener(this, value))
        animator?.start()
    }

    /**
     * Both paints take the given width.
     */
    fun setProgressStroke(progressStrokeWidth: Int) {
        paintProgress.apply {
            strokeWidth = progressStrokeWidth.toFloat()
        }
        paintProgressBackground.apply {
            strokeWidth = progressStrokeWidth.toFloat()
        }
        invalidate()
    }

    companion object {
        /**
         * 圆环画笔宽度的间距
         */
        var ringPadding = 30f
    }
}
