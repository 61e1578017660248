/*
 * Lists the names of works drawn from a blind box, one per line. The section is hidden for a null
 * or empty record list.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.common.api.model.OpenBoxData
import com.google.common.databinding.YtxNftDetailComponentLotteryRecordBinding

/** Works drawn from this blind box so far. */
class YTXNftDetailComponentLotteryRecord @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentLotteryRecordBinding = YtxNftDetailComponentLotteryRecordBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(id: String?, records: List<OpenBoxData>?) {
    // Records without a name are skipped, so a list of unnamed records shows a visible section
    // with empty text.
    binding.tvContent.text = records.orEmpty().mapNotNull { it.name }.joinToString("\n")
    visibility = if (records.isNullOrEmpty()) View.GONE else View.VISIBLE
  }
}
