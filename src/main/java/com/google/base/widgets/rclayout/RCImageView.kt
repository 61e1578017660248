/*
 * Saves the canvas, clips it to the rounded corners and draws the image, then restores the saved
 * state so the clip does not reach anything drawn after onDraw.
 */
package com.google.base.widgets.rclayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView drawn inside its rounded corners. */
open class RCImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), RoundClip {
    override val rcHelper = RCHelper(this)

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        rcHelper.clip(canvas)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
