/*
 * Owns a ShapeDrawableBuilder for this view; intoBackground replaces only the background, so the
 * image drawn on top of it is left alone.
 */
package com.google.base.widgets.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.google.base.widgets.shape.builder.ShapeDrawableBuilder

/** A AppCompatImageView whose background is drawn by its [shapeDrawableBuilder]. */
open class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
