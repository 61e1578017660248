/*
 * Builds a rounded, colored card holding a name, a row of tag labels, an optional button with an
 * icon, a row of equal-width advantage items and a description, all styled from the facade held in
 * mFacade. bindData is the entry point: it calls bindStyle to apply colors, sizes, margins and the
 * optional centered arrangement, then fills the text, rebuilds the tag and advantage rows, and
 * sets the visibility of the description and button from the facade and mFrom. updateLayout
 * separately sets the card's outer margins and padding. Every styling path dereferences mFacade
 * with !!, so the facade must be assigned before either method runs.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.support.v4.media.e_2
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.google.base.widgets.shape.view.ShapeTextView
import com.google.common.R
import com.google.common.api.model.NftDetailComponentNameAreaFacade
import com.google.common.api.model.NftDetailData
import com.google.common.databinding.YtxNftDetailComponentNameAreaAdvantageItemBinding
import com.google.common.databinding.YtxNftDetailComponentNameAreaBinding
import com.google.common.enums.YTXNftDetailComponentEnum
import style.StyleUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.click.ProductClickListener

/**
 * <pre>
 *     desc   : 名称区域布局
 * </pre>
 */
class YTXNftDetailComponentNameArea @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  YTXBaseNftDetailComponent<NftDetailComponentNameAreaFacade>(context, attrs, defStyleAttr) {

  lateinit var binding: YtxNftDetailComponentNameAreaBinding

  /**
   * Inflating in init attaches the layout to this view, so every child referenced through binding
   * exists before bindData or updateLayout runs.
   */
  init {
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.ytx_nft_detail_component_name_area,
      this,
      true
    )
  }

  override val nftDetailComponentEnum: YTXNftDetailComponentEnum
    get() = YTXNftDetailComponentEnum.NAME_AREA

  override val isRecyclable: Boolean
    get() = true

  override fun bindStyle() {
    super.bindStyle()

    val facade = mFacade

    // Top and bottom corners are rounded independently: both top corners share topRadius and both
    // bottom corners share bottomRadius.
    val topRadius = StyleUtils.toPixels(facade!!.topRadius).toFloat()
    val bottomRadius = StyleUtils.toPixels(facade.bottomRadius).toFloat()

    val shapeDrawableBuilder = binding.shapeContainer.shapeDrawableBuilder
    shapeDrawableBuilder.topLeftRadius = topRadius
    shapeDrawableBuilder.topRightRadius = topRadius
    shapeDrawableBuilder.bottomLeftRadius = bottomRadius
    shapeDrawableBuilder.bottomRightRadius = bottomRadius
    shapeDrawableBuilder.solidColor = StyleUtils.parseColor(facade.background)
    // The gradient is cleared so that only the solid background color is drawn when the card is
    // built.
    shapeDrawableBuilder.gradientColor = null
    shapeDrawableBuilder.build()

    val textLayoutParams: ViewGroup.MarginLayoutParams =
      binding.tvName.layoutParams as ViewGroup.MarginLayoutParams
    textLayoutParams.topMargin = StyleUtils.toPixels(facade.nameTop)
    binding.tvName.layoutParams = textLayoutParams
    binding.tvName.setTextColor(StyleUtils.parseColor(facade.nameColor))
    // Integer halving: nameFontSize 36 gives 18, and 37 also gives 18.
    binding.tvName.setTextSize((facade.nameFontSize / 2).toFloat())
    binding.tvName.typeface = StyleUtils.getTypeface(facade.nameFontWeight)


    // These params are kept so the centered branch below can add rules to the same object.
    val tabMarginParams: ViewGroup.MarginLayoutParams =
      binding.llTags.layoutParams as ViewGroup.MarginLayoutParams
    tabMarginParams.topMargin = StyleUtils.toPixels(facade.tabTop)


    val drawableBuilder = binding.sctlNftMarket.shapeDrawableBuilder

    drawableBuilder.solidColor = StyleUtils.parseColor(facade.btnBgColor)
    drawableBuilder.gradientColor = null
    drawableBuilder.strokeRadius = StyleUtils.toPixels(facade.btnRadius).toFloat()
    // The button border is always 1dp wide, whatever the facade holds; only its color and corner
    // radius come from the facade.
    drawableBuilder.strokeWidth = SizeUtils.dp2px(1f)
    drawableBuilder.strokeColor = StyleUtils.parseColor(facade.btnBorder)
    drawableBuilder.borderGradientColor = null
    drawableBuilder.build()

    val buttonMarginParams: ViewGroup.MarginLayoutParams =
      binding.sctlNftMarket.layoutParams as ViewGroup.MarginLayoutParams
    buttonMarginParams.height = StyleUtils.toPixels(facade.btnHeight)
    buttonMarginParams.topMargin = StyleUtils.toPixels(facade.btnTop)
    binding.sctlNftMarket.layoutParams = buttonMarginParams

    binding.tvNftMarket.textSize = (facade.btnFontSize / 2).toFloat()
    binding.tvNftMarket.setTextColor(StyleUtils.parseColor(facade.btnColor))
    binding.tvNftMarket.typeface = StyleUtils.getTypeface(facade.btnFongWeight)

    val toHomeButtonImage = facade.btnImg
    // A null or empty image path hides the icon, so the button shows text only.
    if (toHomeButtonImage == null || toHomeButtonImage.isEmpty()) {
      binding.ivNftMarket.visibility = View.GONE
    } else {
      binding.ivNftMarket.visibility = View.VISIBLE
      e_2.m(binding.ivNftMarket, "mViewDataBinding.ivNftMarket", toHomeButtonImage)
        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivNftMarket)
    }

    var layoutParams: ViewGroup.MarginLayoutParams =
      binding.llAdvantages.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = StyleUtils.toPixels(facade.advantageTop)
    binding.llAdvantages.layoutParams = layoutParams

    layoutParams = binding.tvDesc.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = StyleUtils.toPixels(facade.descTop)
    binding.tvDesc.layoutParams = layoutParams
    binding.tvDesc.setTextSize((facade.descFontSize / 2).toFloat())
    binding.tvDesc.setTextColor(StyleUtils.parseColor(facade.descColor))
    binding.tvDesc.typeface = StyleUtils.getTypeface(facade.descFontWeight)
    // With a multiplier of 0, the spacing between lines comes only from the added pixel amount, so
    // descLineHeight alone sets the line height.
    binding.tvDesc.setLineSpacing(StyleUtils.toPixels(facade.descLineHeight).toFloat(), 0f)

    // Only the exact value "center" changes the arrangement. The casts require the parent of these
    // children to be a RelativeLayout and throw otherwise. Name, tags, button and advantages are
    // chained vertically with BELOW rules, and the button loses its end alignment so that it can
    // be centered.
    if (facade.layout == "center") {
      val nameLayoutParams = textLayoutParams as RelativeLayout.LayoutParams
      nameLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
      binding.tvName.layoutParams = nameLayoutParams

      val tabLayoutParams = tabMarginParams as RelativeLayout.LayoutParams
      tabLayoutParams.addRule(RelativeLayout.BELOW, R.id.tv_name)
      tabLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
      binding.llTags.layoutParams = tabLayoutParams
      binding.llTags.gravity = Gravity.CENTER

      val buttonLayoutParams = buttonMarginParams as RelativeLayout.LayoutParams
      buttonLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
      buttonLayoutParams.addRule(RelativeLayout.BELOW, R.id.ll_tags)
      buttonLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
      binding.sctlNftMarket.layoutParams = buttonLayoutParams

      val advantagesLayoutParams = binding.llAdvantages.layoutParams as RelativeLayout.LayoutParams
      advantagesLayoutParams.addRule(RelativeLayout.BELOW, R.id.sctl_nft_market)
      binding.llAdvantages.layoutParams = advantagesLayoutParams
    }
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
    val view: View = binding.shapeContainer
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

    val facade = mFacade

    // Both horizontal margins are taken from marginLeft. Each value is halved in float before the
    // dp conversion, so marginLeft 30 becomes 15dp.
    layoutParams.leftMargin = SizeUtils.dp2px(facade!!.marginLeft * 1.0f / 2)
    layoutParams.rightMargin = SizeUtils.dp2px(facade.marginLeft * 1.0f / 2)
    layoutParams.topMargin = SizeUtils.dp2px(facade.marginTop * 1.0f / 2)
    view.layoutParams = layoutParams
    val padding = SizeUtils.dp2px(facade.paddingLeft * 1.0f / 2)
    // Horizontal padding is symmetric, the top padding is DEFAULT_FLAGS (zero), and the bottom
    // padding is the halved paddingbottom.
    view.setPadding(padding, DEFAULT_FLAGS, padding, SizeUtils.dp2px(facade.paddingbottom * 1.0f / 2))
  }

  /**
   * Styles the card and then fills it with content. bindStyle runs first, so its margins and rules
   * are in place before the text and rows are set.
   */
  fun bindData(
    productId: String?,
    name: String?,
    tabs: List<String>?,
    tags: List<NftDetailData.ProductTag>?,
    description: String?,
    showButton: Boolean
  ) {
    try {
      // A missing product id or name triggers showEmptyState, but the binding below still runs
      // with the same values.
      if (productId.isNullOrEmpty() || name.isNullOrEmpty()) {
        showEmptyState()
      }
      bindStyle()
      binding.tvName.setText(name)
      bindTabs(tabs)
      // Advantages are rebuilt, and the button can be shown, only when mFrom is 0. Otherwise the
      // advantage row keeps whatever children and visibility it already had.
      if (mFrom == 0) {
        bindAdvantages(tags)
      }
      binding.tvDesc.setText(description ?: "")
      // The description shows only when it is non-null, non-empty and the facade does not set
      // isCloseDesc. For example, an empty string hides it even when isCloseDesc is false.
      binding.tvDesc.setVisibility(
        if (description != null
          && !description.isEmpty()
          && !mFacade!!.isCloseDesc
        ) View.VISIBLE else View.GONE
      )
      // The listener receives the product id, this view and the name, and it is attached even when
      // the button ends up hidden.
      binding.sctlNftMarket
        .setOnClickListener(
          ProductClickListener(productId, this,
            name
          )
        )
      binding.sctlNftMarket.visibility =
        if (mFrom == 0 && showButton) View.VISIBLE else View.GONE
    } catch (explosion: YTXBaseNftDetailComponent.RecycleCaller) {
      explosion.run()
    }
  }

  /**
   * Returns without touching the row when the tags are null or empty or isCloseAdvantage is set,
   * so any earlier children stay in place.
   */
  fun bindAdvantages(tags: List<NftDetailData.ProductTag>?) {
    if (tags == null || tags.isEmpty()) {
      return
    }
    val facade = mFacade
    if (facade!!.isCloseAdvantage) {
      return
    }
    binding.llAdvantages.removeAllViews()
    // Only tags whose isHasOpen is true become items. If none pass, the row is cleared but still
    // made visible.
    val openTags = tags.filter { it.isHasOpen }
    for (productTag in openTags) {
      val advantageItem = YtxNftDetailComponentNameAreaAdvantageItemBinding.inflate(
        LayoutInflater.from(context)
      )
      advantageItem.tvName.setText(productTag.name)
      advantageItem.tvName.setTextColor(StyleUtils.parseColor(facade.descColor))
      advantageItem.tvName.setTextSize((facade.descFontSize / 2).toFloat())
      val typeface = StyleUtils.getTypeface(facade.descFontWeight)
      advantageItem.tvName.setTypeface(typeface)
      val iconPath = productTag.image
      e_2.m(advantageItem.ivIcon, "advantageItem.ivIcon", iconPath)
        .diskCacheStrategy(DiskCacheStrategy.ALL).into(advantageItem.ivIcon)
      // Zero width with weight 1 splits the row evenly among the items: three open tags each take
      // a third of the width.
      val layoutParams = LinearLayout.LayoutParams(
        0,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
      layoutParams.weight = 1f
      advantageItem.getRoot().setLayoutParams(layoutParams)
      binding.llAdvantages.addView(advantageItem.getRoot())
    }
    binding.llAdvantages.visibility = View.VISIBLE
  }

  /**
   * A null or empty list returns early and leaves the tag row as it was. Otherwise the old
   * children are removed first, so rebinding never duplicates labels.
   */
  fun bindTabs(tabs: List<String>?) {
    if (tabs == null || tabs.isEmpty()) {
      return
    }
    val facade = mFacade
    binding.llTags.visibility = View.VISIBLE
    binding.llTags.removeAllViews()
    tabs.map { tab ->
      val tabText = ShapeTextView(context)
      val drawableBuilder = tabText.shapeDrawableBuilder
      drawableBuilder.solidColor = StyleUtils.parseColor(facade!!.tabBgColor)
      drawableBuilder.gradientColor = null
      drawableBuilder.strokeColor = StyleUtils.parseColor(facade.tabBorder)
      drawableBuilder.borderGradientColor = null
      drawableBuilder.strokeWidth = SizeUtils.dp2px(1f)
      drawableBuilder.build()
      val padding = SizeUtils.dp2px(3f)
      tabText.setPadding(padding, padding, padding, padding)
      tabText.setTextSize((facade.tabFontSize / 2).toFloat())
      tabText.setTextColor(StyleUtils.parseColor(facade.tabColor))
      val typeface = StyleUtils.getTypeface(facade.tabFongWeight)
      tabText.setTypeface(typeface)
      val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
      layoutParams.rightMargin = SizeUtils.dp2px(3f)
      tabText.layoutParams = layoutParams
      tabText.text = tab
      binding.llTags.addView(tabText)
    }
  }

  companion object {
    /**
     * Zero, passed as the top padding of the card in updateLayout.
     */
    const val DEFAULT_FLAGS = 0
  }
}
