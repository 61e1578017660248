/*
 * Builds a navigation row from CustomViewNavData. The init block inflates the container binding
 * into this view once. setData then inflates one item binding for each entry and styles its title
 * from the facade. Depending on navStyle, it places each item in the sequential list container or
 * in the equal-width container. It also attaches a click listener to each item and highlights the
 * item picked by hoverIndex. setData never removes existing children, so each call adds its items
 * to whatever the containers already hold.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.common.R
import com.google.common.api.model.CustomViewNavData
import com.google.common.databinding.YtxCustomViewNavBinding
import com.google.common.databinding.YtxCustomViewNavStyle2ItemBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import app.ui.handlers.ViewClickListener
import style.StyleUtils

class YTXCustomViewNavStyle2 @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attr, defStyle) {

    /**
     * Attached to this view in init; its llListContainer and llEqualContainer are the parents that
     * setData fills.
     */
    var dataBinding: YtxCustomViewNavBinding

    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.ytx_custom_view_nav, this, true
        )
    }

    /**
     * Any data that is not CustomViewNavData is ignored and leaves the view unchanged.
     */
    override fun setData(data: Any) {
        if (data is CustomViewNavData) {
            setBackgroundColor(StyleUtils.parseColor(data.facade.backgroundColor))
            data.content.data.forEachIndexed { index, it1 ->
                val item = DataBindingUtil.inflate<YtxCustomViewNavStyle2ItemBinding>(LayoutInflater.from(context),R.layout.ytx_custom_view_nav_style2_item,null,false)
                item.tvTitle.text = it1.title
                // Integer division halves the configured size before it becomes sp, so 28 gives
                // 14f and 29 also gives 14f.
                item.tvTitle.textSize = (data.facade.textSize / 2).toFloat()
                item.tvTitle.setTextColor(StyleUtils.parseColor(data.facade.textColor))
                item.tvTitle.typeface = StyleUtils.getTypeface(data.facade.textStyle)

                // 样式1：依次排列并设置项间距
                if (data.facade.navStyle == 1) {
                    // Style 1 pads only the start edge. Each item is MATCH_PARENT wide and
                    // WRAP_CONTENT tall, and marginEnd supplies the gap to the next item.
                    dataBinding.root.setPadding(StyleUtils.dpToPx(data.facade.pagePadding), 0, 0, 0)
                    item.root.layoutParams = LinearLayout.LayoutParams(-1,-2).also {
                        it.marginEnd = StyleUtils.dpToPx(data.facade.itemPadding)
                    }
                    dataBinding.llListContainer.addView(item.root)
                } else {
                    // For any other style, both sides get pagePadding, and width 0 with weight 1
                    // gives every item an equal share of the row.
                    dataBinding.root.setPadding(
                        StyleUtils.dpToPx(data.facade.pagePadding), 0,
                        StyleUtils.dpToPx(data.facade.pagePadding), 0
                    )
                    dataBinding.llEqualContainer.addView(item.root, LinearLayout.LayoutParams(
                        0,-2,1f
                    ))
                }

                // The listener receives this view and the entry it1, so a click can be traced back
                // to its data.
                item.root.setOnClickListener( ViewClickListener(1,this,it1))
                // 默认下划线隐藏显示
                if (index == data.facade.hoverIndex -1 && data.facade.isHover) {
                    item.viewIndicator.visibility = View.VISIBLE
                    item.tvTitle.setTextColor(StyleUtils.parseColor(data.facade.hoverColor))
                    item.tvTitle.typeface = Typeface.DEFAULT_BOLD
                    item.viewIndicator.setBackgroundColor(StyleUtils.parseColor(data.facade.hoverColor))
                } else {
                    item.viewIndicator.visibility = View.GONE
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {

    }

    interface OnItemClickListener {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
