/*
 * Lets a tap reach the children and the click listener, but once a touch moves past the touch slop
 * it takes over the gesture and moves the view by each step, kept inside the parent's bounds.
 */
package com.google.base.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/** A floating layout the user can drag within its parent; a tap goes to [clickListener]. */
open class DraggableFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField
    var clickListener: View.OnClickListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    /**
     * The listener is kept in clickListener as well, so callers can read it back.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        clickListener = l
        super.setOnClickListener(l)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX; downY = ev.rawY; dragging = false
            }
            MotionEvent.ACTION_MOVE -> dragging = dragging ||
                abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop
        }
        // Once a move passes the slop, returning true takes the gesture away from the child, so
        // the rest of it comes to onTouchEvent.
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val parentView = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX; downY = event.rawY; dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (dragging || abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    dragging = true
                    // Each step is clamped to 0 through the parent's size minus the view's own: in
                    // a 300 px parent a 100 px view stays between 0 and 200, and a view wider than
                    // its parent stays at 0.
                    x = (x + dx).coerceIn(0f, (parentView.width - width).toFloat().coerceAtLeast(0f))
                    y = (y + dy).coerceIn(0f, (parentView.height - height).toFloat().coerceAtLeast(0f))
                    // The reference point moves to the current touch, so each move adds only its
                    // own step.
                    downX = event.rawX; downY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> if (!dragging) performClick()
        }
        // Returning true for every event keeps the later moves and the up coming here.
        return true
    }
}
