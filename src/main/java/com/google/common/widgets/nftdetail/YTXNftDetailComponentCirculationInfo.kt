/*
 * Shows a token's circulation records in a vertical list, styled by the circulation info entry of
 * the page config. A More link leads to the full record list. setData runs prepare inside try, so
 * a missing facade removes the section through RecycleCaller before the adapter is built.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.click.ClickDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.api.model.MarketRecord
import com.google.common.api.model.NftDetailComponentCirculationInfoFacade
import com.google.common.databinding.YtxNftDetailComponentCirculationInfoBinding
import com.google.common.enums.YTXNftDetailComponentEnum
import com.google.common.widgets.adapter.NftDetailCirculationInfoAdapter

/** Circulation timeline of the token, styled by its page config entry. */
class YTXNftDetailComponentCirculationInfo @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<NftDetailComponentCirculationInfoFacade>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentCirculationInfoBinding =
    YtxNftDetailComponentCirculationInfoBinding.inflate(LayoutInflater.from(context), this, true)

  override val nftDetailComponentEnum: YTXNftDetailComponentEnum
    get() = YTXNftDetailComponentEnum.CIRCULATION_INFO

  override val isRecyclable: Boolean
    get() = true

  fun setData(id: String?, records: List<MarketRecord>) {
    try {
      prepare()
      binding.rvList.layoutManager = LinearLayoutManager(context)
      // The records are copied into a new ArrayList for the adapter.
      binding.rvList.adapter = NftDetailCirculationInfoAdapter(mFacade!!, ArrayList(records))
      // "More" opens the market records of the work.
      binding.tvMore.visibility = if (id.isNullOrEmpty()) View.GONE else View.VISIBLE
      // A null id is passed on as an empty string; in that case the link is hidden anyway.
      binding.tvMore.setOnClickListener(ClickDispatcher(id ?: "", RECORD_LIST_CLICK))
    } catch (recycle: RecycleCaller) {
      recycle.run()
    }
  }

  companion object {
    /** ClickDispatcher's market record list branch. */
    const val RECORD_LIST_CLICK = 15
  }
}
