/*
 * Draws guide strokes as dashed, smoothed curves that end in arrowheads, plus filled circles.
 * onDraw turns each stroke's points into Catmull-Rom samples with cubicInterpolate, joins the
 * samples into a Path and calls drawArrow at the tip. pathPaint is shared by arrows and strokes,
 * so onDraw resets its color, width and dash effect on every draw. The lists are public and
 * mutable, and only clear requests a redraw, so a change made elsewhere shows only after the view
 * is invalidated.
 */
package com.solnevik.ralrolio.page.exercise.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class ExerciseGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    /**
     * Shared by stroke paths and arrowheads; onDraw replaces the init width with density *
     * paintMultiple and switches its path effect for every stroke.
     */
    val pathPaint = Paint()
    private var path: Path
    val points = mutableListOf<Point>()

    /**
     * Each inner list is one stroke in view pixel coordinates; four or more points are drawn as a
     * smoothed curve, fewer as straight segments.
     */
    val strokes = mutableListOf<MutableList<Point>>()

    /**
     * Circle centers are fractions of the view's width and height, while the radius is used
     * directly as pixels.
     */
    val circles = mutableListOf<Circle>()

    /**
     * Base stroke width in pixels; with paintMultiple 2 the stroke is 12 px wide and the dash
     * pattern is 30 px on, 16 px off.
     */
    private val density = 6f
    var paintMultiple = 1
    private val segmentCount = 100


    companion object {
        /**
         * 插值
         */
        @JvmStatic
        fun cubicInterpolate(P1: Float, P2: Float, P3: Float, P4: Float, t: Float): Float {
            // Catmull-Rom form: at t = 0 it reduces to 0.5 * 2 * P2 = P2, and at t = 1 the P1, P2
            // and P4 terms cancel to leave P3, so the curve passes through the middle points while
            // P1 and P4 only shape the tangents.
            return (0.5 * ((2 * P2)
                    + (-P1 + P3) * t
                    + (2 * P1 - 5 * P2 + 4 * P3 - P4) * t * t
                    + (-P1 + 3 * P2 - 3 * P3 + P4) * t * t * t)).toFloat()
        }
    }

    val circlePaint = Paint()
    val range = 5f


    private var color = Color.parseColor("#FFCF78")

    init {
        path = Path()
        val thickness = 5f
        pathPaint.strokeWidth = thickness
        pathPaint.style = Paint.Style.STROKE

        circlePaint.strokeWidth = thickness
        circlePaint.style = Paint.Style.FILL
    }

    /**
     * Only stored; onDraw copies it into both paints, so the change appears at the next redraw.
     */
    fun setColor(color: Int) {
        this.color = color
    }

    /**
     * 绘制从起点到终点的箭头
     *
     * @param startX 起点X坐标
     * @param startY 起点Y坐标
     * @param endX   终点X坐标
     * @param endY   终点Y坐标
     * @param length 箭头与靠近箭头的直线夹角距离长度，单位px
     */
    fun drawArrow(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        length: Float,
        canvas: Canvas?
    ) {
        // Both wings are quadratic curves from the tip back to points length px away, bent through
        // one shared control point; the wing angles are the shaft angle +40 and -50 degrees.
        val arrowPath = Path()
        //算出箭头直线与水平夹角的角度
        val hudu: Double = Math.atan2((endY - startY).toDouble(), (endX - startX).toDouble()) * (180f / PI)
        //箭头直线与水平夹角加上一个值，代表箭头一侧端点的角度
        val du1 = hudu + 40
        // Subtracting puts the wing behind the tip: for a shaft pointing right with length 20,
        // wing one lands about 15.3 px left and 12.9 px above the tip.
        val endArrowX1 = endX - cos(Math.toRadians(du1)).toFloat() * length

        val endArrowY1 = endY - sin(Math.toRadians(du1)).toFloat() * length
        //箭头直线与水平夹角减去一个值，代表箭头另一侧端点的角度
        val du2 = hudu - 50
        val endArrowX2 = endX - cos(Math.toRadians(du2)).toFloat() * length
        val endArrowY2 = endY - sin(Math.toRadians(du2)).toFloat() * length
        // Control point sits behind the tip along the shaft, scaled by 0.3 of length in x and 0.5
        // in y.
        val medianX = endX - 0.3f * length * cos(Math.toRadians(hudu)).toFloat()
        val medianY = endY - length * 0.5f * sin(Math.toRadians(hudu)).toFloat()
        //开始画
        val curvePath1 = Path()
        curvePath1.moveTo(endX, endY)
        curvePath1.quadTo(medianX, medianY, endArrowX1, endArrowY1)
        val curvePath2 = Path()
        curvePath2.moveTo(endX, endY)
        curvePath2.quadTo(medianX, medianY, endArrowX2, endArrowY2)
        arrowPath.addPath(curvePath1)
        arrowPath.addPath(curvePath2)
        // Replaces the DashPathEffect left on the shared paint by the previous stroke, so the
        // arrowhead does not take that dash pattern.
        pathPaint.pathEffect = PathEffect()
        canvas?.drawPath(arrowPath, pathPaint)
    }


    /**
     * Also empties points, then invalidates so the view redraws blank.
     */
    fun clear() {
        points.clear()
        circles.clear()
        strokes.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        pathPaint.color = color
        circlePaint.color = color
        // Recomputed on every draw, overriding the 5 px set in init.
        pathPaint.strokeWidth = density * paintMultiple

        for (points in strokes) {
            val path = Path()

            // One sample list per stroke: 4 points give 3 segments of 101 samples, 303 in all,
            // with each inner point appearing twice.
            val devidePoints = mutableListOf<Point>()
            for (i in 0 until points.size - 1) {
                // The first and last segments reuse the end point as their outer neighbour, since
                // no point lies beyond the stroke's ends.
                val start = if (i == 0) points[0] else points[i - 1]
                val point0 = points[i]
                val point1 = points[i + 1]
                val end = if (i + 2 < points.size) {
                    points[i + 2]
                } else {
                    points.last()
                }
                for (j in 0..segmentCount) {
                    // t runs 0 to 1 in steps of 0.01, so each segment's first and last samples
                    // equal point0 and point1.
                    val t = j / 100f //取0～segmentCount，共segmentCount+1个点
                    val x = cubicInterpolate(start.x, point0.x, point1.x, end.x, t)
                    val y = cubicInterpolate(start.y, point0.y, point1.y, end.y, t)
                    val point = Point(x, y)
                    devidePoints.add(point)
                }
            }
            // Start point for the straight-line branch; the curve branch resets and restarts at
            // the first sample.
            path.moveTo(points[0].x, points[0].y)


            // The arrow follows the last two samples, t = 0.99 and t = 1 of the final segment, so
            // it points along the curve's end direction.
            if (points.size >= 4) {
                path.reset()
                // Samples are taken three at a time from index 1: with 303 samples, index 298
                // gives a cubic through 298 to 300, then index 301 takes the last two as a quad.
                var index = 1
                path.moveTo(devidePoints.first().x, devidePoints.first().y)
                // 使用三次贝塞尔曲线连接点
                while (index < devidePoints.size) {
                    if (index + 2 < devidePoints.size) {
                        path.cubicTo(
                            devidePoints[index].x,
                            devidePoints[index].y,
                            devidePoints[index + 1].x,
                            devidePoints[index + 1].y,
                            devidePoints[index + 2].x,
                            devidePoints[index + 2].y
                        )
                    } else if (index + 1 < devidePoints.size) {
                        path.quadTo(
                            devidePoints[index].x,
                            devidePoints[index].y,
                            devidePoints[index + 1].x,
                            devidePoints[index + 1].y
                        )
                    } else {
                        path.lineTo(devidePoints[index].x, devidePoints[index].y)
                    }
                    index += 3
                }
                //在末尾画个箭头
                drawArrow(
                    devidePoints[devidePoints.size - 2].x,
                    devidePoints[devidePoints.size - 2].y,
                    devidePoints[devidePoints.size - 1].x,
                    devidePoints[devidePoints.size - 1].y,
                    20f * paintMultiple,
                    canvas
                )

            } else {
                //画一个线
                repeat(points.size) { index ->
                    path.lineTo(points[index].x, points[index].y)
                    // The first lineTo repeats the start point; the arrow lies along the final
                    // segment, so a one-point stroke gets none.
                    if (index == points.size - 2) {
                        drawArrow(
                            points[index].x,
                            points[index].y,
                            points[index + 1].x,
                            points[index + 1].y,
                            20f * paintMultiple,
                            canvas
                        )

                    }
                }

            }
            // Set after the arrow is drawn, so it dashes only the stroke path and stays on the
            // paint until drawArrow replaces it.
            pathPaint.pathEffect = DashPathEffect(
                floatArrayOf(
                    15f * paintMultiple,
                    paintMultiple * 8f
                ), 0f
            )
            pathPaint.strokeJoin = Paint.Join.ROUND
            pathPaint.strokeCap = Paint.Cap.ROUND
            canvas.drawPath(path, pathPaint)
        }



        for (circle in circles) {
            // Fraction times view size: centerX 0.5 in a 400 px wide view lands at 200 px.
            val centerX = circle.centerX * width
            val centerY = circle.centerY * height
            canvas.drawCircle(
                centerX,
                centerY,
                circle.radius,
                circlePaint
            )
        }

    }

}
