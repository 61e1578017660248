/*
 * Shows the draw-lots schedule of a product as one line: the start time, then the draw's day and
 * hour. The whole row is GONE unless a draw-lots object is given and it reports a draw.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.common.api.model.NftDetailData
import com.google.common.databinding.YtxNftDetailComponentSubscribeStepBinding

/** Draw-lots steps: shown only for a product with a draw. */
class YTXNftDetailComponentSubscribeStep @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentSubscribeStepBinding = YtxNftDetailComponentSubscribeStepBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(startTime: String?, drawLotsVo: NftDetailData.DrawLotsVo?) {
    // Returns before touching the text, so a hidden row keeps whatever text it held last.
    if (drawLotsVo == null || !drawLotsVo.isHasDrawLots) {
      visibility = View.GONE
      return
    }
    // Null parts are dropped, not printed: "A", null, "B" gives "A B".
    binding.tvContent.text = listOfNotNull(startTime, drawLotsVo.startTimePointDay, drawLotsVo.startTimeHour).joinToString(" ")
    visibility = View.VISIBLE
  }
}
