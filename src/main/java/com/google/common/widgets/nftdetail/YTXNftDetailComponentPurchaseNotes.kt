/*
 * Shows the purchase notes text and hides the section when there are none.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.common.databinding.YtxNftDetailComponentPurchaseNotesBinding

/** Purchase notes text. */
class YTXNftDetailComponentPurchaseNotes @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentPurchaseNotesBinding = YtxNftDetailComponentPurchaseNotesBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(notes: String?) {
    // The text is set even when empty, so an empty bind clears earlier notes.
    binding.tvContent.text = notes
    visibility = if (notes.isNullOrEmpty()) View.GONE else View.VISIBLE
  }
}
