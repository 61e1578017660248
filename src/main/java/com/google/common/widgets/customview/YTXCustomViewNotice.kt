/*
 * Styles a notice bar from a CustomViewNoticeData and fills it with titles in one of two ways,
 * chosen by facade.rollType. setData first applies the margins, the rounded and shadowed
 * background, the text color and the padding from the facade. For rollType 1 it then joins every
 * title into one TextView string with a ClickableLinkSpan per title; for any other value it hands
 * NoticeItem rows to the ViewFlipperNoticeLayout. The left icon, the right text and the right icon
 * are each shown only when their content string is non-empty. Calling setData again restyles and
 * refills the same inflated views.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.support.v4.media.e_2
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import callback.NoticeActionListener
import callback.NoticeItemClickListener
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.manager.g_2
import com.google.common.R
import com.google.common.api.model.CustomViewNoticeData
import com.google.common.databinding.YtxCustomViewNoticeBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import com.google.common.widgets.roll.ViewFlipperNoticeLayout
import image.ImageScaleType
import image.scaleType
import style.StyleUtils

class YTXCustomViewNotice @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: YtxCustomViewNoticeBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_notice, this, true)
    }

    override fun setData(data: Any) {
        if (data !is CustomViewNoticeData) return

        val margin = StyleUtils.toPx(data.facade.pageMargin)
        // The cast needs the parent to have already given this view MarginLayoutParams; with none
        // set, or with another type, it throws, so setData must run after the view is attached to
        // such a parent.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = margin
        params.rightMargin = margin
        // Assigning layoutParams back makes the view lay itself out again with the changed
        // margins.
        layoutParams = params
        binding.layoutNotice.shapeDrawableBuilder.apply {
            setRadius(StyleUtils.toPx(data.facade.radius))
            this.shadowColor = StyleUtils.parseColor(data.facade.itemShadow)
            this.solidColor = StyleUtils.parseColor(data.facade.backgroundColor)
            this.solidGradientColors = null
            intoBackground()
        }
        binding.tvNotice.setTextColor(StyleUtils.parseColor(data.facade.titleColor))

        // Vertical padding always comes from dp2px(10f); only the horizontal padding follows the
        // facade.
        val radius = SizeUtils.dp2px(10f)
        val pagePadding = StyleUtils.toPx(data.facade.pagePadding)
        binding.layoutNotice.setPadding(pagePadding, radius, pagePadding, radius)
        val itemPadding = StyleUtils.toPx(data.facade.itemPadding)

        when (data.facade.rollType) {
            1 -> {
                val paint: Paint = TextPaint()
                paint.textSize = 12f
                // Counts how many spaces drawn with a 12 px TextPaint fit into itemPadding pixels;
                // e.g. if a space measures 3 px, itemPadding 30 gives 10, and the loop below then
                // adds 11 spaces.
                val strPadding = (itemPadding / paint.measureText(" ")).toInt()
                var padding = ""
                // One more space than the computed count, none when the count is negative
                for (i in 0..strPadding) {
                    padding += " "
                }
                // Each title carries its own trailing padding, so each span below covers a title
                // and the gap after it.
                val originalTitleList = data.content.data.map { it.title + padding }
                val titleList = originalTitleList.joinToString("")
                val spannableString = SpannableStringBuilder(titleList)
                data.content.data.forEachIndexed { index, item ->
                    val startIndex = originalTitleList.take(index).sumOf { it.length }
                    val endIndex = startIndex + originalTitleList[index].length
                    spannableString.setSpan(
                        ClickableLinkSpan(item.link), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvNotice.text = spannableString
                // Without LinkMovementMethod the TextView does not pass touches on to the
                // ClickableSpans.
                binding.tvNotice.movementMethod = LinkMovementMethod.getInstance()
                binding.tvNotice.autoLinkMask = Linkify.WEB_URLS
            }

            else -> {
                val list = data.content.data.map {
                    ViewFlipperNoticeLayout.NoticeItem(
                        StyleUtils.parseColor(data.facade.titleColor), Typeface.DEFAULT, it.title, it.link.link
                    )
                }
                binding.viewFlipper.setData(list)
                binding.viewFlipper.setOnItemClickListener(NoticeItemClickListener(this))
            }
        }

        // Only rollType 1 shows the TextView and only rollType 2 shows the flipper; any other
        // value fills the flipper but leaves both hidden.
        binding.tvNotice.visibility = if (data.facade.rollType == 1) VISIBLE else GONE
        binding.viewFlipper.visibility = if (data.facade.rollType == 2) VISIBLE else GONE

        if (!data.content.icon.isNullOrEmpty()) {
            binding.ivNoticeIcon.visibility = VISIBLE
            e_2.m(binding.ivNoticeIcon, "mDataBinding.ivNoticeIcon", data.content.icon).scaleType(ImageScaleType.SCALE_DEFAULT)
                .into(binding.ivNoticeIcon)
        } else {
            binding.ivNoticeIcon.visibility = GONE
        }

        if (!data.content.rightText.isNullOrEmpty()) {
            binding.tvMore.text = data.content.rightText
            binding.tvMore.visibility = VISIBLE
        } else {
            binding.tvMore.visibility = GONE
        }

        if (!data.content.rightIcon.isNullOrEmpty()) {
            binding.ivRightIcon.visibility = VISIBLE
            e_2.m(binding.ivRightIcon, "mDataBinding.ivRightIcon", data.content.rightIcon).scaleType(ImageScaleType.SCALE_DEFAULT)
                .into(binding.ivRightIcon)
        } else {
            binding.ivRightIcon.visibility = GONE
        }

        binding.tvMore.setTextColor(StyleUtils.parseColor(data.facade.rightTitleColor))
        binding.tvMore.setOnClickListener(NoticeActionListener(0, this, data))

    }

    /**
     * A span laid over one title and its padding that holds that item's link; a click passes
     * link.link to g_2.e.
     */
    inner class ClickableLinkSpan(val link: CustomViewNoticeData.Content.Data.Link) : ClickableSpan() {
        override fun onClick(widget: View) {
            g_2.e(link.link)
        }

        /**
         * Not calling super skips the link color as well as the underline, so titles keep the
         * title color set on binding.tvNotice.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
}
