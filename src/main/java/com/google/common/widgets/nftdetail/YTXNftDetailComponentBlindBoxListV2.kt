/*
 * Shows blind box contents in a two-column grid, styled by the synthetic conditions entry of the
 * page config. setData hides the section when there are no products. Otherwise it runs prepare,
 * which loads the facade, and builds the adapter from the screen width, the facade and the
 * products.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.google.common.api.model.NftDetailComponentSyntheticConditionsFacade
import com.google.common.api.model.StoreProductVo
import com.google.common.databinding.YtxNftDetailComponentBlindBoxListV2Binding
import com.google.common.enums.YTXNftDetailComponentEnum
import com.google.common.widgets.adapter.NftDetailBlindBoxListV2Adapter

/** Blind box contents as a two-column card grid, styled like the synthetic conditions. */
class YTXNftDetailComponentBlindBoxListV2 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<NftDetailComponentSyntheticConditionsFacade>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentBlindBoxListV2Binding =
    YtxNftDetailComponentBlindBoxListV2Binding.inflate(LayoutInflater.from(context), this, true)

  override val nftDetailComponentEnum: YTXNftDetailComponentEnum
    get() = YTXNftDetailComponentEnum.SYNTHETIC_CONDITIONS

  override val isRecyclable: Boolean
    get() = true

  fun setData(products: List<StoreProductVo>?) {
    if (products.isNullOrEmpty()) {
      visibility = View.GONE
      return
    }
    // Without a synthetic conditions facade, prepare throws RecycleCaller and run removes the
    // section from its parent. mFacade!! is therefore reached only when a facade exists.
    try {
      prepare()
      binding.rvList.layoutManager = GridLayoutManager(context, 2)
      binding.rvList.adapter = NftDetailBlindBoxListV2Adapter(ScreenUtils.getScreenWidth(), mFacade!!, products)
    } catch (recycle: RecycleCaller) {
      recycle.run()
    }
  }
}
