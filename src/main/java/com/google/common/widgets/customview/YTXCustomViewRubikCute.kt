package com.google.common.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import app.ui.click.MixedActionClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.google.common.api.model.CustomViewRubikData
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import app.common.ImageLoader
import kotlin.Triple

class YTXCustomViewRubikCute @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel bounds of one cell inside this view.
     */
    data class CoordinateParams(
        val x: Int,
        val y: Int,
        val width: Int,
        val height: Int,
    )

    private var data: CustomViewRubikData? = null

    override fun setData(data: Any) {
        if (data is CustomViewRubikData) {
            bindData(data)
        }
    }

    private var cellSize: Int = 0

    private var cellEntries: ArrayList<Triple<ImageView, CoordinateParams, CustomViewRubikData.Content.Data>> = ArrayList()

    fun bindData(data: CustomViewRubikData) {
        this.data = data
        // Integer division, and a density of 0 throws; e.g. if the screen width is 1080 and density is
        // 4, each cell is 270 px.
        cellSize = ScreenUtils.getScreenWidth() / data.content.density
        // A new config replaces the cells of the previous one.
        cellEntries.clear()
        removeAllViews()

        this.data?.run {
            content?.data?.forEachIndexed { _, item ->
                cellEntries.add(
                    ImageView(context).run {
                            // Grid positions are 1-based and their ends are inclusive: columnStart
                            // 2 and columnEnd 3 with cellSize 270 give x = 270 and width = 540.
                            Triple(
                                this@run,
                                CoordinateParams(
                                    (item.columnStart - 1) * cellSize,
                                    (item.rowStart - 1) * cellSize,
                                    (item.columnEnd - item.columnStart) * cellSize + cellSize,
                                    (item.rowEnd - item.rowStart) * cellSize + cellSize,
                                ),
                                item
                            )
                        }
                )
            }
        }

        requestLayout()
        invalidate()
    }

    // The cells are laid out by hand, so the height is that of the lowest cell.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = cellEntries.maxOfOrNull { it.second.y + it.second.height } ?: 0
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    interface OnImageClickListener {

    }

    // The listener is not kept; clicks are handled per cell in onLayout
    fun setOnImageClickListener(onImageClickListener: OnImageClickListener) {

    }

    // Cells are added only once, on the first layout pass
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount > 0) return
        cellEntries.forEachIndexed { index, entry ->
            val (view, params, _) = entry
            // Children get absolute bounds by hand; onLayout never calls super and later passes
            // return early, so these bounds are kept.
            view.layout(params.x, params.y, params.x + params.width, params.y + params.height)
            view.setOnClickListener(MixedActionClickListener(3, this, entry))
            addView(view)
            // index matches cellEntries because both come from content.data in the same order.
            val url = data?.content?.data?.get(index)?.url ?: ""
            ImageLoader.load(url, view, false)
        }
    }

}
