/*
 * Inflates a single text row into this view and styles it from the facade held in mFacade.
 * bindStyle sets the text's color, size, weight and line spacing, and updateLayout sets the
 * container's top margin. Both dereference mFacade with !!, so the facade must be assigned before
 * either is called.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.google.common.R
import com.google.common.api.model.NftDetailComponentNameFacade
import com.google.common.databinding.YtxNftDetailComponentNameBinding
import com.google.common.enums.YTXNftDetailComponentEnum
import style.StyleUtils

class YTXNftDetailComponentName @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  YTXBaseNftDetailComponent<NftDetailComponentNameFacade>(context, attrs, defStyleAttr) {

  lateinit var binding: YtxNftDetailComponentNameBinding

  /**
   * The layout is inflated and attached to this view at construction, so binding is ready before
   * any bind or layout call.
   */
  init {
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.ytx_nft_detail_component_name,
      this,
      true
    )
  }

  override val nftDetailComponentEnum: YTXNftDetailComponentEnum
    get() = YTXNftDetailComponentEnum.NAME

  override val isRecyclable: Boolean
    get() = true

  override fun bindStyle() {
    super.bindStyle()

    val facade = mFacade

    binding.tvName.setTextColor(StyleUtils.parseColor(facade!!.color))
    binding.tvName.setLineSpacing(StyleUtils.toPixels(facade.nftHeight).toFloat(), 0f)
    // Facade sizes are halved with integer division before being used as the text size: fontSize
    // 30 gives 15, and 31 also gives 15.
    binding.tvName.setTextSize((facade.fontSize / 2).toFloat())
    val typeface = StyleUtils.getTypeface(facade.fontWeight)
    binding.tvName.setTypeface(typeface)
  }

  override fun updateLayout(
    screenWidth: Int,
    templateWidth: Int,
    screenScale: Float,
    leftPadding: Int,
    topPadding: Int,
    rightPadding: Int,
    bottomPadding: Float
  ) {
    val layoutParams = binding.llContainer.getLayoutParams() as ViewGroup.MarginLayoutParams
    val facade = mFacade
    // Here the halving is done in float before the dp conversion, so marginTop 15 becomes 7.5dp
    // rather than 7dp.
    layoutParams.topMargin = SizeUtils.dp2px(facade!!.marginTop * 1.0f / 2)
    binding.llContainer.setLayoutParams(layoutParams)
  }
}
