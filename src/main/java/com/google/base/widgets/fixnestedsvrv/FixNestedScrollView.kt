/*
 * Lets a scroll view with a header of height mContentHeight pass drags and flings on to a child
 * RecyclerView once the header has scrolled fully out of view. onNestedPreScroll takes drag
 * distance for this view until scrollY reaches mContentHeight. fling splits a fling's estimated
 * travel between this view and mRecyclerView at that same boundary. Both fall back to plain
 * NestedScrollView behaviour unless mEnable is true, mContentHeight is nonzero and mRecyclerView
 * is set, so a caller must set all three.
 */
package com.google.base.widgets.fixnestedsvrv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import scroll.FlingHelper
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class FixNestedScrollView : NestedScrollView {
    /**
     * Scroll offset at which this view stops and the RecyclerView takes over. Zero turns the
     * custom handling off.
     */
    var mContentHeight = 0
    var mEnable = false
    var mRecyclerView: RecyclerView? = null
    lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        this.mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.mContext = context
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.mContext = context
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (!mEnable || mContentHeight == 0 || mRecyclerView == null) {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
            return
        }
        // Once scrollY has reached mContentHeight, nothing is consumed here, so the whole dy stays
        // with the nested child. Example: with mContentHeight 500, scrollY 400 and dy 150, this
        // view scrolls by 100, reports 100 consumed and leaves 50 for the child.
        if (scrollY < mContentHeight) {
            if (scrollY + dy <= mContentHeight) { // 只滚动自身
                scrollBy(0, dy)
                consumed[1] = dy
            } else if (scrollY + dy > mContentHeight) { // 此时要同时滚动子rv
                val scrollDeltaY = mContentHeight - scrollY
                scrollBy(0, scrollDeltaY)
                consumed[1] = scrollDeltaY
            }
        }
    }

    override fun fling(velocityY: Int) {
        if (!mEnable || mContentHeight == 0 || mRecyclerView == null) {
            super.fling(velocityY)
            return
        }
        val inflection = 0.35f
        val DECELERATION_RATE = FlingHelper.decelerationRate
        // l and flingSplineDistance estimate, from the speed alone, how many pixels the fling
        // would travel, using FlingHelper's friction and physical coefficient.
        val l = ln((inflection * abs(velocityY)).toDouble() / (FlingHelper.physicalCoeff(mContext) * FlingHelper.flingFriction.toDouble()))
        val flingSplineDistance = exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l) * (FlingHelper.physicalCoeff(mContext) * FlingHelper.flingFriction.toDouble())
        when {
            scrollY >= mContentHeight -> {
                return
            }
            // An upward fling only brings the header back, so this view takes all of it.
            velocityY < 0 || scrollY + flingSplineDistance <= mContentHeight -> { // 未到顶
                super.fling(velocityY)
            }
            // Example: with scrollY 400, mContentHeight 500 and an estimated 300 pixels, this view
            // flings at the speed that covers the remaining 100, and the RecyclerView flings at
            // the speed for the other 200.
            scrollY + flingSplineDistance > mContentHeight -> { // 从sv飞到rv
                val remainDistance = mContentHeight - scrollY
                val velocityX = FlingHelper.velocityFor(mContext, remainDistance.toDouble())
                if (velocityY > 0) {
                    super.fling(velocityX)
                } else {
                    super.fling(-velocityX)
                }
                val flingRemainDistance = flingSplineDistance - remainDistance
                val velocityRestX = FlingHelper.velocityFor(mContext, flingRemainDistance)
                if (velocityY > 0) {
                    mRecyclerView?.fling(0, velocityRestX)
                } else {
                    mRecyclerView?.fling(0, -velocityRestX)
                }
            }
        }
    }
}
