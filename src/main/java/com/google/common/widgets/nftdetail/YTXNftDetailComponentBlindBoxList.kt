/*
 * Lists the names of the works a blind box may hold, one per line. The section is hidden when the
 * list is null or empty.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.common.api.model.StoreProductVo
import com.google.common.databinding.YtxNftDetailComponentBlindBoxListBinding

/** Names of the works a blind box may hold. */
class YTXNftDetailComponentBlindBoxList @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentBlindBoxListBinding = YtxNftDetailComponentBlindBoxListBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(products: List<StoreProductVo>?) {
    // Products without a name are dropped, so a non-empty list of unnamed products shows the
    // section with empty text.
    binding.tvContent.text = products.orEmpty().mapNotNull { it.name }.joinToString("\n")
    visibility = if (products.isNullOrEmpty()) View.GONE else View.VISIBLE
  }
}
