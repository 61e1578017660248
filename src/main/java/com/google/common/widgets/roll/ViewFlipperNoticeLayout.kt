/*
 * Builds one single-line TextView per notice and lets the ViewFlipper rotate them. Each call to
 * setData replaces all children. Each child's click passes its list index and notice to whatever
 * listener is set at the time of the tap.
 */
package com.google.common.widgets.roll

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

/** Notices that roll one after another; a tap reports the notice shown. */
class ViewFlipperNoticeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    class NoticeItem(
        @JvmField val color: Int,
        @JvmField val typeface: Typeface?,
        @JvmField val title: String?,
        @JvmField val link: String?,
    )

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, item: NoticeItem)
    }

    private var listener: OnItemClickListener? = null

    init {
        // Milliseconds between flips.
        flipInterval = 3000
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setData(items: List<NoticeItem>) {
        // Stopping and clearing first makes a second call replace the notices instead of adding to
        // them.
        stopFlipping()
        removeAllViews()
        items.forEachIndexed { index, item ->
            addView(TextView(context).apply {
                text = item.title
                setTextColor(item.color)
                typeface = item.typeface
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                // The listener is read at click time, so a listener set after setData still
                // receives taps.
                setOnClickListener { listener?.onItemClick(index, item) }
            })
        }
        // With one notice or none there is nothing to rotate, so flipping stays stopped.
        if (items.size > 1) startFlipping()
    }
}
