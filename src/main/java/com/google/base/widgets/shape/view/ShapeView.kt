/*
 * Plain view whose only addition is its own ShapeDrawableBuilder; calling intoBackground replaces
 * this view's background with the built shape.
 */
package com.google.base.widgets.shape.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.base.widgets.shape.builder.ShapeDrawableBuilder

/** A View whose background is drawn by its [shapeDrawableBuilder]. */
open class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
