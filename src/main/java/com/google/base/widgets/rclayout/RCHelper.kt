/*
 * RCHelper keeps eight corner radii in the x, y pair order that Path.addRoundRect reads and clips
 * a canvas to the rounded view bounds they describe. RoundClip gives views the setters; each
 * setter sets both radii of a corner and invalidates the view.
 */
package com.google.base.widgets.rclayout

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.view.View

/** The corner radii of a round-clip view and the clip path they give. */
class RCHelper(private val view: View) {
    // top left, top right, bottom right, bottom left; x and y each
    private val radii = FloatArray(8)
    private val path = Path()

    fun setRadius(index: Int, radius: Float) {
        // Index 0 to 3 stands for top left, top right, bottom right and bottom left, so index 2
        // writes slots 4 and 5; any other index throws.
        radii[index * 2] = radius
        radii[index * 2 + 1] = radius
        view.invalidate()
    }

    fun setRadius(radius: Float) {
        for (i in 0 until 4) setRadius(i, radius)
    }

    fun clip(canvas: Canvas) {
        // With every radius at zero the clip is skipped, so the view draws square as usual.
        if (radii.all { it == 0f }) return
        path.reset()
        // The path is rebuilt from the current size on each draw, so it follows resizes.
        path.addRoundRect(RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()), radii, Path.Direction.CW)
        canvas.clipPath(path)
    }
}

/** The radius setters of the round-clip views. */
interface RoundClip {
    val rcHelper: RCHelper

    fun setRadius(radius: Int) = rcHelper.setRadius(radius.toFloat())
    fun setRadius(radius: Float) = rcHelper.setRadius(radius)
    fun setTopLeftRadius(radius: Int) = rcHelper.setRadius(0, radius.toFloat())
    fun setTopLeftRadius(radius: Float) = rcHelper.setRadius(0, radius)
    fun setTopRightRadius(radius: Int) = rcHelper.setRadius(1, radius.toFloat())
    fun setTopRightRadius(radius: Float) = rcHelper.setRadius(1, radius)
    fun setBottomRightRadius(radius: Int) = rcHelper.setRadius(2, radius.toFloat())
    fun setBottomRightRadius(radius: Float) = rcHelper.setRadius(2, radius)
    fun setBottomLeftRadius(radius: Int) = rcHelper.setRadius(3, radius.toFloat())
    fun setBottomLeftRadius(radius: Float) = rcHelper.setRadius(3, radius)
}
