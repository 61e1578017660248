/*
 * Shows the work's count line, chain hash and owner name, and always makes the section visible.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.i18n.R as I18nR
import com.google.common.databinding.YtxNftDetailComponentInfoBinding

/** Counts, chain hash and the issuer (or holder) of the work. */
class YTXNftDetailComponentInfo @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentInfoBinding = YtxNftDetailComponentInfoBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(
    count: Int, issuedCount: Int, circulationCount: Int, holdCount: Int, memberProductCount: Int,
    hash: String?, name: String?, userId: String?
  ) {
    // count and issuedCount fill the first and second arguments of the count format.
    binding.tvCount.text = context.getString(I18nR.string.format_nft_detail_count, count, issuedCount)
    binding.tvHash.text = hash
    binding.tvOwner.text = name
    visibility = View.VISIBLE
  }
}
