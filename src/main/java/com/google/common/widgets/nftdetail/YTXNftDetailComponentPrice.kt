/*
 * Shows the sale price after a fixed prefix character. A null or empty price hides the section.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.common.databinding.YtxNftDetailComponentPriceBinding

/** Sale price. */
class YTXNftDetailComponentPrice @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentPriceBinding = YtxNftDetailComponentPriceBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(price: String?) {
    // The price string is shown as given, with no number formatting. Example: "9.90" appears as
    // the prefix followed by 9.90.
    binding.tvContent.text = if (price.isNullOrEmpty()) "" else "\uffe5$price"
    visibility = if (price.isNullOrEmpty()) View.GONE else View.VISIBLE
  }
}
