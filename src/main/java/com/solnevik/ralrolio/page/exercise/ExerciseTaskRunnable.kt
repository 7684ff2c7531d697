/*
 * Runs either a finished-upload callback or the drawing of lesson guide marks, chosen by variant.
 * For drawing, owner, data and extra are cast to the activity, the lesson and the landmark list.
 * The guide view is then cleared and refilled from the lesson's drawPoints text. Type 2 adds one
 * circle per comma-separated landmark index. Type 1 adds one stroke per '#'-separated group of
 * indexes. Type 0 leaves the view empty.
 */
package com.solnevik.ralrolio.page.exercise

import com.solnevik.core.utils.ext.dp
import android.util.Log
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark
import com.solnevik.ralrolio.page.exercise.widget.Circle
import com.solnevik.ralrolio.page.exercise.widget.Point
import com.solnevik.ralrolio.page.main.model.LessonModel
import java.io.File

// variant 0: upload result for ExerciseFinishActivity; otherwise draws the guide points of a lesson.
class ExerciseTaskRunnable(val owner: Any?, val variant: Int, val data: Any?, val extra: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (variant == 0) {
            (data as ExerciseFinishActivity).onUploadResult(owner as String?, extra as File)
            return
        }
        val exerciseMainActivity = owner as ExerciseMainActivity
        val lessonModel = data as LessonModel
        // The generic cast is unchecked, so a wrong element type only shows up when x() or y() is
        // called.
        val list = extra as List<NormalizedLandmark>
        // Clearing first makes each run replace the earlier marks instead of adding to them.
        exerciseMainActivity.binding.exerciseGuideView.clear()
        val drawPointsType = lessonModel.drawPointsType
        if (drawPointsType != 0) {
            if (drawPointsType != 1) {
                try {
                    // Only type 2 with non-null drawPoints draws circles, so any other type above
                    // 1 leaves the view cleared.
                    if (drawPointsType == 2 && lessonModel.drawPoints != null) {
                        val drawPoints = lessonModel.drawPoints
                        val indexes = drawPoints?.split(",")
                        // The split index list is stored on the activity as lessonCache before any
                        // circle is added.
                        exerciseMainActivity.lessonCache = indexes
                        if (indexes != null) {
                            for (index in indexes) {
                                val guideView = exerciseMainActivity.binding.exerciseGuideView
                                // A non-numeric or out-of-range index throws, and the catch below
                                // ends the loop while keeping circles already added; for example,
                                // "5,x,7" draws only index 5.
                                val x = list[index.toInt()].x()
                                val y = list[index.toInt()].y()
                                // circle radius, smaller when swapped
                                val radius = if (exerciseMainActivity.isSwapped) 3.dp else 6.dp
                                guideView.circles.add(Circle(x, y, radius.toFloat()))
                                guideView.invalidate()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("dev", "字符串划分异常" + e.message)
                }
            } else {
                val drawPoints2 = lessonModel.drawPoints
                if (drawPoints2 != null) {
                    for (group in drawPoints2.split("#")) {
                        val arrayList = ArrayList<Point>()
                        for (part in group.split(",")) {
                            val intOrNull = part.toIntOrNull()
                            // Unlike type 2, bad parts are skipped quietly. With 33 landmarks, the
                            // group "1,a,40" keeps only index 1, because "a" gives null and 40 is
                            // not below the list size.
                            if (intOrNull != null && intOrNull < list.size) {
                                arrayList.add(Point(list[intOrNull].x(), list[intOrNull].y()))
                            }
                        }
                        // A group with no usable index adds no stroke.
                        if (arrayList.isNotEmpty()) {
                            exerciseMainActivity.binding.exerciseGuideView.paintMultiple = if (exerciseMainActivity.isSwapped) 1 else 2
                            val guideView2 = exerciseMainActivity.binding.exerciseGuideView
                            // These are the laid-out view size, and before layout both are 0,
                            // which moves every point to the origin.
                            val width = guideView2.width
                            val height = guideView2.height
                            // scale normalized landmark coordinates to view pixels
                            val arrayList2 = ArrayList<Point>()
                            for (point in arrayList) {
                                // Points are scaled in place; for example, x 0.5 on a
                                // 1080-pixel-wide view becomes 540.
                                point.x *= width.toFloat()
                                point.y *= height.toFloat()
                                arrayList2.add(point)
                            }
                            // Each '#' group becomes its own entry in strokes.
                            guideView2.strokes.add(arrayList2)
                            guideView2.invalidate()
                        }
                    }
                }
            }
        } else {
            exerciseMainActivity.binding.exerciseGuideView.clear()
        }
    }
}
