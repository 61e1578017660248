/*
 * Turns the stored fill, stroke, corner and shadow values into a GradientDrawable and sets it as
 * the bound view's background. build makes a fresh drawable for the normal state. Only when a
 * pressed fill or stroke colour is set does it make a second one for the pressed state, and both
 * then go inside a StateListDrawable. Each call builds new drawables, so a later change shows only
 * after intoBackground runs again.
 */
package com.google.base.widgets.shape.builder

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View

/**
 * The background of a shape view: solid or gradient fill, stroke, corner radii and pressed colours. Set the
 * values, then [intoBackground]. The setters chain; the property forms and their synonyms (the short ones are
 * the names that the decompiled callers use) set the same values.
 */
class ShapeDrawableBuilder(private val view: View) {

    var shapeType: Int = GradientDrawable.RECTANGLE
    @JvmField var solidColor: Int = 0
    var solidPressedColor: Int? = null
    /**
     * Two or more colours make a gradient along gradientOrientation; exactly one becomes the flat
     * fill in both states, replacing solidColor and solidPressedColor; null or empty falls back to
     * the fill colour.
     */
    @JvmField var gradientColors: IntArray? = null
    var gradientPositions: FloatArray? = null
    var gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    var strokeColor: Int = 0
    var pressedStrokeColor: Int? = null
    /**
     * Only the first entry is read, as a flat stroke colour that overrides strokeColor and
     * pressedStrokeColor.
     */
    var strokeGradientColors: IntArray? = null
    /**
     * Pixels; zero or below draws no stroke at all.
     */
    var strokeWidth: Int = 0
    var topLeftRadius: Float = 0f
    var topRightRadius: Float = 0f
    var bottomLeftRadius: Float = 0f
    var bottomRightRadius: Float = 0f
    var shadowSize: Int = 0
    var shadowColor: Int = 0

    var normalBackgroundColor: Int by ::solidColor
    var solidGradientColors: IntArray? by ::gradientColors
    var normalGradientColors: IntArray? by ::solidGradientColors
    var gradientColor: IntArray? by ::solidGradientColors
    var selectLineColor: Int by ::strokeColor
    var selectLineGradientColors: IntArray? by ::strokeGradientColors
    var strokeGradientColor: IntArray? by ::strokeGradientColors
    var borderGradientColor: IntArray? by ::strokeGradientColors
    var strokeSize: Int by ::strokeWidth
    var selectLineWidth: Int by ::strokeWidth
    var e: Int by ::solidColor
    var o: IntArray? by ::gradientColors
    var w: Int by ::strokeColor
    var p: IntArray? by ::strokeGradientColors
    var C: Int by ::strokeWidth
    var F: Int by ::shadowSize
    var G: Int by ::shadowColor

    /** All four corners. */
    var cornerRadius: Float
        get() = topLeftRadius
        set(value) {
            topLeftRadius = value; topRightRadius = value; bottomLeftRadius = value; bottomRightRadius = value
        }
    var strokeRadius: Float by ::cornerRadius

    /**
     * Without the JvmName this would clash on the JVM with the property's own setSolidColor
     * setter.
     */
    @JvmName("solidColor") fun setSolidColor(color: Int) = apply { solidColor = color }
    @JvmName("strokeColor") fun setStrokeColor(color: Int) = apply { strokeColor = color }
    @JvmName("strokeWidth") fun setStrokeWidth(width: Int) = apply { strokeWidth = width }
    /**
     * Truncates: 2.7f becomes 2 pixels.
     */
    @JvmName("strokeWidth") fun setStrokeWidth(width: Float) = apply { strokeWidth = width.toInt() }
    @JvmName("gradientColors") fun setGradientColors(colors: IntArray?) = apply { solidGradientColors = colors }
    @JvmName("strokeGradientColors") fun setStrokeGradientColors(colors: IntArray?) = apply { strokeGradientColors = colors }
    @JvmName("cornerRadius") fun setCornerRadius(radius: Float) = apply { cornerRadius = radius }
    fun setRadius(radius: Float) = apply { cornerRadius = radius }
    fun setRadius(radius: Int) = apply { cornerRadius = radius.toFloat() }
    fun setBorderRadius(radius: Float) = apply { cornerRadius = radius }
    fun d(radius: Float) = setRadius(radius)
    fun setRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) = apply {
        topLeftRadius = topLeft; topRightRadius = topRight; bottomLeftRadius = bottomLeft; bottomRightRadius = bottomRight
    }

    private fun drawable(fill: Int, stroke: Int): GradientDrawable = GradientDrawable().also {
        it.shape = shapeType
        val colors = solidGradientColors
        if (colors != null && colors.size > 1) {
            it.orientation = gradientOrientation
            it.colors = colors
        } else {
            it.setColor(colors?.firstOrNull() ?: fill)
        }
        val strokeColors = strokeGradientColors
        if (strokeWidth > 0) it.setStroke(strokeWidth, strokeColors?.firstOrNull() ?: stroke)
        // GradientDrawable takes x,y pairs clockwise from top-left, so bottom-right comes before
        // bottom-left here.
        it.cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius,
        )
    }

    fun build(): Drawable {
        val normal = drawable(solidColor, strokeColor)
        if (solidPressedColor == null && pressedStrokeColor == null) return normal
        return StateListDrawable().apply {
            // Pressed goes first because StateListDrawable uses the first matching state, and the
            // empty set matches every state.
            addState(intArrayOf(android.R.attr.state_pressed),
                drawable(solidPressedColor ?: solidColor, pressedStrokeColor ?: strokeColor))
            addState(intArrayOf(), normal)
        }
    }

    fun b() = intoBackground()
    /**
     * Inside the setters, apply with a lambda still resolves to the standard scope function, since
     * this member takes no arguments.
     */
    fun apply() = intoBackground()

    /** The shadow shows as the view's elevation. */
    fun intoBackground() {
        view.background = build()
        // With shadowSize at zero the elevation keeps its earlier value; the shadow colour is set
        // only on API 28 and up.
        if (shadowSize > 0) {
            view.elevation = shadowSize.toFloat()
            if (Build.VERSION.SDK_INT >= 28) view.outlineSpotShadowColor = shadowColor
        }
    }
}
