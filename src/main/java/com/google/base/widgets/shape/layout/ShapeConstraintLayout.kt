/*
 * Binds one ShapeDrawableBuilder to this layout at construction; the background changes only when
 * a caller sets the builder's values and then calls intoBackground.
 */
package com.google.base.widgets.shape.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.base.widgets.shape.builder.ShapeDrawableBuilder

/** A ConstraintLayout whose background is drawn by its [shapeDrawableBuilder]. */
open class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
