/*
 * Builds one TextView per page title of a ViewPager inside a horizontal LinearLayout and keeps the
 * strip and the pager on the same index. The currentTab setter is the single path for changes. Tab
 * taps, onPageSelected and setViewPager all go through it, and it recolours the titles and redraws
 * the indicator. Call setViewPager after the pager has its adapter; without one the strip stays
 * empty.
 */
package com.google.base.widgets.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils

/** A strip of the pager's page titles with a line under the current one; a tap selects its page. */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs), ViewPager.OnPageChangeListener {

    private val tabs = LinearLayout(context)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager? = null
    private var selectColor = 0xFF000000.toInt()
    private var unselectColor = 0xFF999999.toInt()

    init {
        isHorizontalScrollBarEnabled = false
        // A ViewGroup skips onDraw by default; without this the indicator line would never be
        // painted.
        setWillNotDraw(false)
        addView(tabs, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        indicatorPaint.color = selectColor
    }

    var currentTab: Int = 0
        set(value) {
            field = value
            // The guard ends the round trip: moving the pager calls onPageSelected, which sets
            // this again, and by then currentItem already equals value.
            if (viewPager?.currentItem != value) viewPager?.currentItem = value
            updateTabs()
        }

    fun setTextSelectColor(color: Int) {
        selectColor = color
        updateTabs()
    }

    fun setTextUnselectColor(color: Int) {
        unselectColor = color
        updateTabs()
    }

    fun setIndicatorColor(color: Int) {
        indicatorPaint.color = color
        invalidate()
    }

    fun setViewPager(pager: ViewPager) {
        // Detaching from a previous pager keeps only one pager feeding onPageSelected.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        tabs.removeAllViews()
        // With no adapter the old tabs are gone and currentTab keeps its old value.
        val adapter = pager.adapter ?: return
        val padding = SizeUtils.dp2px(12f)
        for (i in 0 until adapter.count) {
            tabs.addView(TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                setPadding(padding, 0, padding, 0)
                setOnClickListener { currentTab = i }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        currentTab = pager.currentItem
    }

    private fun updateTabs() {
        for (i in 0 until tabs.childCount) {
            (tabs.getChildAt(i) as TextView).setTextColor(if (i == currentTab) selectColor else unselectColor)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An index with no tab, as with an empty strip, draws no indicator.
        val tab = tabs.getChildAt(currentTab) ?: return
        val lineWidth = SizeUtils.dp2px(16f).toFloat()
        val lineHeight = SizeUtils.dp2px(2f).toFloat()
        // Centred on the tab: a tab at left 100 with width 80 puts the line's centre at 140,
        // spanning 16dp across the bottom 2dp.
        val centre = tab.left + tab.width / 2f
        canvas.drawRect(centre - lineWidth / 2, height - lineHeight, centre + lineWidth / 2, height.toFloat(), indicatorPaint)
    }

    override fun onPageSelected(position: Int) {
        currentTab = position
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
