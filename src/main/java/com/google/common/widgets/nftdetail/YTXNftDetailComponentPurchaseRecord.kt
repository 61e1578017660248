/*
 * Lists market trades of the work, one per line, in the order given. The section is hidden for a
 * null or empty list.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.common.api.model.MarketRecord
import com.google.common.databinding.YtxNftDetailComponentPurchaseRecordBinding

/** Market trades of this work, newest as given. */
class YTXNftDetailComponentPurchaseRecord @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentPurchaseRecordBinding = YtxNftDetailComponentPurchaseRecordBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(records: List<MarketRecord>?) {
    // Each line is nickname, price and update time separated by single spaces, with missing fields
    // as empty text. A record without a price still keeps both spaces.
    binding.tvContent.text = records.orEmpty().joinToString("\n") { "${it.nickname ?: ""} ${it.price ?: ""} ${it.updateTime ?: ""}" }
    visibility = if (records.isNullOrEmpty()) View.GONE else View.VISIBLE
  }
}
