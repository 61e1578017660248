/*
 * A draw-result row shown only when the draw-lots data reports a lucky number. Its text is a fixed
 * localized string, not a value taken from the data.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.common.api.model.NftDetailData
import com.google.i18n.R as I18nR
import com.google.common.databinding.YtxNftDetailComponentWinningBinding

/** Draw result: shown once the draw gave this member a lucky number. */
class YTXNftDetailComponentWinning @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentWinningBinding = YtxNftDetailComponentWinningBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(id: String?, drawLotsVo: NftDetailData.DrawLotsVo?) {
    // A null draw-lots object hides the row in the same way as one without a lucky number.
    if (drawLotsVo == null || !drawLotsVo.isHasLuckyNumber) {
      visibility = View.GONE
      return
    }
    binding.tvContent.setText(I18nR.string.nft_detail_winning)
    visibility = View.VISIBLE
  }
}
