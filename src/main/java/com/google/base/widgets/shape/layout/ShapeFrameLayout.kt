/*
 * Gives this layout its own ShapeDrawableBuilder; nothing is drawn from it until its values are
 * set and intoBackground replaces the background.
 */
package com.google.base.widgets.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.base.widgets.shape.builder.ShapeDrawableBuilder

/** A FrameLayout whose background is drawn by its [shapeDrawableBuilder]. */
open class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
