/*
 * Owns a ShapeDrawableBuilder bound to this button; intoBackground replaces the button's
 * background, and it adds a pressed state when pressed colours are set.
 */
package com.google.base.widgets.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.google.base.widgets.shape.builder.ShapeDrawableBuilder

/** A AppCompatButton whose background is drawn by its [shapeDrawableBuilder]. */
open class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
