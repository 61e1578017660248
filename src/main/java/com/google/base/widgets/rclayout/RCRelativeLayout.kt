/*
 * Draws the children inside the clip rcHelper sets on the canvas, saved before and restored after,
 * so the clip ends with them and the background, drawn earlier, stays unclipped.
 */
package com.google.base.widgets.rclayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RelativeLayout

/** A RelativeLayout that clips its children to its rounded corners. */
open class RCRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs), RoundClip {
    override val rcHelper = RCHelper(this)

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        rcHelper.clip(canvas)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
