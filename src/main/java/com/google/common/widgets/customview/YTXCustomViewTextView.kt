/*
 * Renders one text module of a configurable page. setData takes a CustomViewTextData and fills the
 * text view as plain text or as HTML. It then applies the facade's colour, size, alignment and
 * background. For rich text, Html.fromHtml parses the markup, every URLSpan is swapped for
 * StyleUtils.LinkSpan, and LinkMovementMethod makes those spans respond to taps. When the facade
 * is null all styling is skipped, so the view keeps what the layout or an earlier bind set.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.common.R
import com.google.common.api.model.CustomViewTextData
import com.google.common.databinding.YtxCustomViewTextViewBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import style.StyleUtils

/**
 * 文本模块: 纯文本或 html 富文本, 颜色/字号/对齐/背景取自 facade
 */
class YTXCustomViewTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr) {

    var dataBinding: YtxCustomViewTextViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_text_view, this, true)

    override fun setData(data: Any) {
        // Any other data type leaves the view unchanged, and a null content shows as empty text.
        if (data !is CustomViewTextData) return
        val text = data.content?.text ?: ""
        val tv = dataBinding.tvText
        if (data.content?.isRich == true) {
            // 富文本里的链接走 app 的路由
            val html = SpannableStringBuilder(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT))
            // Start and end are read before removeSpan, because a span's range can no longer be
            // read once it is gone.
            for (span in html.getSpans(0, html.length, URLSpan::class.java)) {
                html.setSpan(StyleUtils.LinkSpan(span.url), html.getSpanStart(span), html.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                html.removeSpan(span)
            }
            tv.text = html
            tv.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tv.text = text
        }
        val facade = data.facade ?: return
        tv.setTextColor(StyleUtils.parseColor(facade.color))
        // 字号为设计稿单位, 一半为 sp
        if (facade.fontSize > 0) tv.textSize = (facade.fontSize / 2).toFloat()
        // An unknown or null alignment falls back to start.
        tv.gravity = when (facade.textAlign) {
            "center" -> Gravity.CENTER_HORIZONTAL
            "right" -> Gravity.END
            else -> Gravity.START
        }
        setBackgroundColor(StyleUtils.parseColor(facade.backgroundColor))
    }
}
