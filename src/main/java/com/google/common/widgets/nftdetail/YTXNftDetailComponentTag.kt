/*
 * Puts the limit text and the product tags in one row, limit first, and hides the row when there
 * is nothing to show.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.common.databinding.YtxNftDetailComponentTagBinding

/** Limit count and the product tags in one row. */
class YTXNftDetailComponentTag @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentTagBinding = YtxNftDetailComponentTagBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(limit: String?, tags: List<String>?) {
    // A limit of "L" with tags ["a", "b"] gives "L  a  b". A null limit with null tags gives an
    // empty list, so the row goes GONE.
    val parts = listOfNotNull(limit) + tags.orEmpty()
    binding.tvContent.text = parts.joinToString("  ")
    visibility = if (parts.isEmpty()) View.GONE else View.VISIBLE
  }
}
