/*
 * Lists the names of the materials needed to compose a work, one per line, and hides the block
 * when no material list is given.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.common.api.model.StoreProductVo
import com.google.common.databinding.YtxNftDetailComponentSyntheticConditionsBinding

/** Materials needed to compose this work. */
class YTXNftDetailComponentSyntheticConditions @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentSyntheticConditionsBinding = YtxNftDetailComponentSyntheticConditionsBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(id: String?, materials: List<StoreProductVo>?) {
    // Items without a name are skipped, so names "a", null, "b" give "a\nb"; a null list gives
    // empty text.
    binding.tvContent.text = materials.orEmpty().mapNotNull { it.name }.joinToString("\n")
    // Visibility depends on the list itself, not on how many names were kept.
    visibility = if (materials.isNullOrEmpty()) View.GONE else View.VISIBLE
  }
}
