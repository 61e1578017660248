/*
 * Each instance owns a ShapeDrawableBuilder bound to itself; set values on it, then call
 * intoBackground to replace this layout's background.
 */
package com.google.base.widgets.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.base.widgets.shape.builder.ShapeDrawableBuilder

/** A LinearLayout whose background is drawn by its [shapeDrawableBuilder]. */
open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
