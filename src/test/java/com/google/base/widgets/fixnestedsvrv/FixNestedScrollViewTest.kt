/*
 * Drives FixNestedScrollView's nested pre-scroll and fling by hand. A 1000 px view over a 5000 px
 * child can scroll 4000 px. Once the view is enabled and given a content height and a list, it
 * takes pre-scroll only until scrollY reaches mContentHeight.
 */
package com.google.base.widgets.fixnestedsvrv

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FixNestedScrollViewTest {

    @Test
    fun scrollsItselfUpToTheTagThenLeavesTheRestToTheList() {
        val context = RuntimeEnvironment.getApplication()
        val scrollView = FixNestedScrollView(context)
        scrollView.addView(View(context).apply { minimumHeight = 5000 }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5000))
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        scrollView.measure(spec, spec)
        scrollView.layout(0, 0, 1000, 1000)
        val list = RecyclerView(context)
        // The array is reused across calls; consumed[1] holds the vertical distance the scroll
        // view took.
        val consumed = IntArray(2)

        // Not yet set up: the default behaviour, which leaves the pre-scroll to the child.
        scrollView.onNestedPreScroll(list, 0, 300, consumed, 0)
        assertEquals(0, consumed[1])

        scrollView.mEnable = true
        scrollView.mContentHeight = 600
        scrollView.mRecyclerView = list
        scrollView.scrollTo(0, 400)
        // Worked example: with scrollY at 400, a content height of 600 and dy of 300, the view
        // takes 600 − 400 = 200 and stops at 600, leaving 100 for the list.
        scrollView.onNestedPreScroll(list, 0, 300, consumed, 0)
        assertEquals(200, consumed[1])
        assertEquals(600, scrollView.scrollY)

        // Reset so the stale 200 cannot pass the next check.
        consumed[1] = 0
        // With scrollY equal to mContentHeight, the view takes nothing more.
        scrollView.onNestedPreScroll(list, 0, 100, consumed, 0)
        assertEquals(0, consumed[1])
        assertEquals(600, scrollView.scrollY)

        // a fast upward fling with the tag partly shown brings the header back and leaves the list alone
        var listFlung = false
        scrollView.mRecyclerView = object : RecyclerView(context) {
            override fun fling(velocityX: Int, velocityY: Int) = true.also { listFlung = true }
        }
        scrollView.scrollTo(0, 400)
        // A negative velocity is upward; 400 is below the 600 content height, so the scroll view
        // handles the fling without calling the list's fling.
        scrollView.fling(-20000)
        assertFalse(listFlung)
    }
}
