/*
 * A detail-page row that shows one line of issued-count text and hides itself when that text is
 * missing.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.common.databinding.YtxNftDetailComponentStockBinding

/** Issued count line. */
class YTXNftDetailComponentStock @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentStockBinding = YtxNftDetailComponentStockBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(text: String?) {
    binding.tvContent.text = text
    // The text is always assigned, even when null or empty; in that case the row is set to GONE,
    // so nothing from an earlier call can show.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
  }
}
