/*
 * Renders a configurable section header from a CustomViewTitleData. The inflated layout holds
 * three parallel header variants whose views end in 12, 3 and 45. setData reveals the variant
 * chosen by content.style, then writes the same title, icon, subtitle and "more" values into the
 * matching views of every variant, whether shown or not. It then applies horizontal padding and
 * attaches a click listener to each variant's more area. The binding is created in the
 * constructor, so setData can run any time after construction.
 */
package com.google.common.widgets.customview

import app.ui.click.MixedActionClickListener
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.manager.g_2
import com.google.common.R
import com.google.common.api.model.CustomViewTitleData
import com.google.common.databinding.YtxCustomViewTitleBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import handler.TitleClickHandler
import app.common.ImageLoader
import listener.TitleMoreLinkClickListener
import style.StyleUtils

class YTXCustomViewTitle: YTXBaseCustomViewFrameLayout {

    companion object {
        /**
         * Passed as defStyleAttr by the shorter constructors; 0 means no default style attribute
         * is looked up.
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun openMoreLink(data: CustomViewTitleData) {
            // A null moreLink makes this a no-op; otherwise only its link field is passed on to
            // g_2.e.
            data.content.moreLink?.let { moreLink ->
                g_2.e(moreLink.link)
            }
        }
    }

    lateinit var dataBinding: YtxCustomViewTitleBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_VALUE)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attaches the inflated layout to this view; the lateinit binding is set here, so every
        // later dataBinding access relies on construction having finished.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_title, this, true)
    }

    override fun setData(data: Any) {
        // Payloads of any other type are ignored silently and leave the view as it was.
        if (data !is CustomViewTitleData) return
        //容器
        setBackgroundColor(StyleUtils.parseColor(data.facade.backgroundColor))
        //板式
        when (data.content.style) {
            // Styles only switch a variant container to VISIBLE and never back, so containers
            // shown by an earlier call stay visible.
            1 -> {
                dataBinding.llStyle12!!.setVisibility(View.VISIBLE);
            }
            // Style 2 reuses the 12 variant but hides its subtitle and more icon.
            2 -> {
                dataBinding.llStyle12!!.setVisibility(View.VISIBLE);
                dataBinding.tvSubtitle12!!.setVisibility(View.GONE);
                dataBinding.ivMore12!!.setVisibility(View.GONE);
            }
            3 -> {
                dataBinding.llStyle3!!.setVisibility(View.VISIBLE)
            }
            // Style 4 and any unknown style both show the 45 variant without its more area; only
            // style 5 keeps that area.
            4 -> {
                dataBinding.llStyle45!!.setVisibility(View.VISIBLE)
                dataBinding.llMore45!!.setVisibility(View.GONE)
            }
            5 -> {
                dataBinding.llStyle45!!.setVisibility(View.VISIBLE)
            }
            else -> {
                dataBinding.llStyle45!!.setVisibility(View.VISIBLE)
                dataBinding.llMore45!!.setVisibility(View.GONE)
            }
        }
        //标题
        if (data.content.title.isNullOrEmpty()) {
            // Null and empty titles are treated alike and hide the title text in all three
            // variants.
            dataBinding.tvTitle12!!.visibility = GONE
            dataBinding.tvTitle3!!.visibility = GONE
            dataBinding.tvTitle45!!.visibility = GONE
        }else{
            dataBinding.tvTitle12!!.visibility = VISIBLE
            dataBinding.tvTitle3!!.visibility = VISIBLE
            dataBinding.tvTitle45!!.visibility = VISIBLE
        }
        //图标
        if (!data.content.titleImg.isNullOrEmpty()) {
            dataBinding.ivTitleIcon12!!.visibility = VISIBLE
            dataBinding.ivTitleIcon3!!.visibility = VISIBLE
            dataBinding.ivTitleIcon45!!.visibility = VISIBLE
            // The same titleImg is loaded into all three icon views, not only the visible
            // variant's.
            ImageLoader.loadImage(data.content.titleImg, dataBinding.ivTitleIcon12!!, false, null)
            ImageLoader.loadImage(data.content.titleImg, dataBinding.ivTitleIcon3!!, false, null)
            ImageLoader.loadImage(data.content.titleImg, dataBinding.ivTitleIcon45!!, false, null)
        }else {
            dataBinding.ivTitleIcon12!!.visibility = GONE
            dataBinding.ivTitleIcon3!!.visibility = GONE
            dataBinding.ivTitleIcon45!!.visibility = GONE
        }
        //标题信息 颜色
        val titleColor: Int = StyleUtils.parseColor(data.facade.titleColor)
        dataBinding.tvTitle12!!.setTextColor(titleColor)
        dataBinding.tvTitle3!!.setTextColor(titleColor)
        dataBinding.tvTitle45!!.setTextColor(titleColor)
        //标题信息 字号
        val titleFontSize = (data.facade.titleFontSize / 2).toFloat()
        dataBinding.tvTitle12!!.textSize = titleFontSize
        dataBinding.tvTitle3!!.textSize = titleFontSize
        dataBinding.tvTitle45!!.textSize = titleFontSize
        //标题信息 标题
        val title = data.content.title ?: ""
        dataBinding.tvTitle12!!.text = title
        dataBinding.tvTitle3!!.text = title
        dataBinding.tvTitle45!!.text = title

        //标题信息 副标题
        //标题信息 副标题 颜色
        val subtitleColor = StyleUtils.parseColor(data!!.facade.subtitleColor)
        dataBinding.tvSubtitle12!!.setTextColor(subtitleColor)
        dataBinding.tvSubtitle3!!.setTextColor(subtitleColor)
        //标题信息 副标题 字号
        val subtitleFontSize = (data!!.facade.subtitleFontSize / 2).toFloat()
        dataBinding.tvSubtitle12!!.setTextSize(subtitleFontSize)
        dataBinding.tvSubtitle3!!.setTextSize(subtitleFontSize)
        //标题信息 副标题 标题
        val subTitle = data!!.content.subTitle ?: ""
        dataBinding.tvSubtitle12!!.setText(subTitle)
        dataBinding.tvSubtitle3!!.setText(subTitle)
        //标题信息 更多
        //标题信息 更多 颜色
        val moreColor: Int = StyleUtils.parseColor(data!!.facade.moreColor)
        dataBinding.tvMore12!!.setTextColor(moreColor)
        dataBinding.tvMore3!!.setTextColor(moreColor)
        dataBinding.tvMore45!!.setTextColor(moreColor)
        //标题信息 更多 字号
        val moreFontSize = (data!!.facade.moreFontSize / 2).toFloat()
        dataBinding.tvMore12!!.setTextSize(moreFontSize)
        dataBinding.tvMore3!!.setTextSize(moreFontSize)
        dataBinding.tvMore45!!.setTextSize(moreFontSize)
        //标题信息 更多 标题
        val moreTitle = data!!.content.moreTitle
        if(!moreTitle.isNullOrEmpty()){
            dataBinding!!.tvMore12!!.setText(moreTitle)
            dataBinding!!.tvMore3!!.setText(moreTitle)
            dataBinding.tvMore45!!.setText(moreTitle)
        }else{
            dataBinding.tvMore12!!.visibility = GONE
            dataBinding.tvMore3!!.visibility = GONE
            dataBinding.llMore45!!.visibility = GONE
        }
        //标题信息 更多 图标
        if(!data!!.content.moreImage.isNullOrEmpty()){
            ImageLoader.loadImage(data!!.content.moreImage, dataBinding.ivMore12!!, false, null)
            ImageLoader.loadImage(data!!.content.moreImage, dataBinding.ivMore3!!, false, null)
            ImageLoader.loadImage(data!!.content.moreImage, dataBinding.ivMore5!!, false, null)
        }
        //标题信息 更多 visibility
        if(moreTitle.isNullOrEmpty()) {
            // Without a more title the icons stay hidden even if moreImage was just loaded.
            dataBinding.ivMore12!!.visibility = GONE
            dataBinding.ivMore3!!.visibility = GONE
            dataBinding.ivMore5!!.visibility = GONE
        }else{
            // Style 2 keeps its more icon hidden.
            dataBinding.ivMore12!!.visibility = if (data.content.style == 2) GONE else VISIBLE
            dataBinding.ivMore3!!.visibility = VISIBLE
            dataBinding.ivMore5!!.visibility = VISIBLE
        }

        //标题信息 更多 着色
        dataBinding.ivMore12!!.setColorFilter(if(data!!.facade.moreImg==1) Color.BLACK else Color.WHITE)
        dataBinding.ivMore3!!.setColorFilter(if(data!!.facade.moreImg==1) Color.BLACK else Color.WHITE)
        dataBinding.ivMore5!!.setColorFilter(if(data!!.facade.moreImg==1) Color.BLACK else Color.WHITE)

        //间距
        val pagePadding: Int = StyleUtils.toPx(data.facade.pagePadding)
        setPadding(pagePadding, 0, pagePadding, 0)
        //事件
        dataBinding.llMore12!!.setOnClickListener(TitleMoreLinkClickListener(2, this, data));
        dataBinding.llMore3!!.setOnClickListener(MixedActionClickListener(4, this, data))
        dataBinding.llMore45!!.setOnClickListener(TitleClickHandler(this, data, 4))
    }
}
