/*
 * Simple title bar styled from AllListTitleStyleData. showTitleRes reads the stored style and a
 * string resource, then hands both to showById. showById applies colours, font and size when a
 * style is given, and always sets the text, action visibility and top spacer height. Click
 * handling for the back and action icons is wired once in init.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.click.ActivityBackClickListener
import app.click.AfterButtonClickHandler
import com.blankj.utilcode.util.Utils
import com.google.common.R
import com.google.common.api.model.AllListTitleStyleData
import com.google.common.databinding.YtxCustomViewToolbar2Binding
import com.google.common.tools.LocalStorageTools
import style.StyleUtils

class YTXCustomViewToolbar2: FrameLayout {

    lateinit var dataBinding: YtxCustomViewToolbar2Binding
    var listener: ClickListener? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun showTitleRes(resId: Int, showActions: Boolean, fullHeight: Boolean) {
        // The style may be null here, in which case only the text, actions and spacer height are
        // applied.
        showById(LocalStorageTools.getAllListTitleStyleData(), Utils.getApp().resources.getString(resId), showActions, fullHeight)
    }

    fun showById(style: AllListTitleStyleData?, show: String, showActions: Boolean, fullHeight:Boolean) {
        // With a null style the colours, size and typeface keep their previous values.
        style?.let {
            dataBinding!!.ivBack.visibility = VISIBLE
            //颜色
            val headerBackground = StyleUtils.parseColor(it.headerBackground)
            val headerColor: Int = StyleUtils.parseColor(it.headerColor)
            //容器背景色
            dataBinding!!.viewTop!!.setBackgroundColor(headerBackground)
            dataBinding!!.llTitleBar!!.setBackgroundColor(headerBackground)
            //标题文字大小，颜色，左icon图标
            dataBinding!!.tvTitle!!.textSize = (it.headerTextSize / 2).toFloat()
            dataBinding!!.tvTitle!!.setTextColor(headerColor)
            dataBinding!!.ivBack.setColorFilter(headerColor)
            //标题左下长条
            dataBinding!!.viewLine!!.setBackgroundColor(headerColor)
            //标题右返回icon
            dataBinding!!.ivAction!!.setColorFilter(headerColor)
            dataBinding!!.tvTitle!!.typeface = StyleUtils.getTypeface(it.fontWeight)
        }
        //展示标题文案
        dataBinding!!.tvTitle!!.text = show
        //展示左下方返回功能区
        dataBinding!!.viewLine!!.visibility = if (showActions) VISIBLE else GONE
        //展示右侧返回功能区
        dataBinding!!.ivAction!!.visibility = if (showActions) VISIBLE else GONE
        //顶部视图高度
        val layoutParams = dataBinding!!.viewTop!!.layoutParams
        // fullHeight sizes viewTop to the status bar height so the bar sits below it; otherwise
        // the spacer collapses to 0.
        layoutParams.height = if(fullHeight) com.blankj.utilcode.util.BarUtils.getStatusBarHeight() else 0
        dataBinding!!.viewTop!!.layoutParams = layoutParams
    }

    /**
     * This overload takes the nested ClickListener, not View.OnClickListener, and only stores it
     * in listener.
     */
    fun setOnClickListener(listener: ClickListener){
        this.listener = listener
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_VALUE
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    interface ClickListener {
        fun onBackClick()
        fun onActionClick()
    }

    /**
     * Runs after the super constructor, so both icons have their handlers attached as soon as the
     * view exists.
     */
    init {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_toolbar2, this, true)

        dataBinding!!.ivBack.setOnClickListener(ActivityBackClickListener(this, 11))

        dataBinding!!.ivAction.setOnClickListener(AfterButtonClickHandler(this, 10))
    }
}
