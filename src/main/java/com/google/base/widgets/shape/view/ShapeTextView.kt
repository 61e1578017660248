/*
 * Owns a ShapeDrawableBuilder bound to this text view; the shape reaches the screen only after its
 * values are set and intoBackground is called.
 */
package com.google.base.widgets.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.base.widgets.shape.builder.ShapeDrawableBuilder

/** A AppCompatTextView whose background is drawn by its [shapeDrawableBuilder]. */
open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
