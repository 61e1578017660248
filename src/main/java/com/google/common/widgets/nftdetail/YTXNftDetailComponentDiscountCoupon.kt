/*
 * Shows how many coupons can be taken for the work and forwards taps on the whole card to the
 * caller's OnCouponClickListener. A null or empty list hides the section, and no facade is read.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.common.api.model.CouponData
import com.google.common.databinding.YtxNftDetailComponentDiscountCouponBinding
import com.google.i18n.R as I18nR

/** Coupons that can be taken for this work; a tap opens the coupon list. */
class YTXNftDetailComponentDiscountCoupon @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  /**
   * Callback for a tap on the card; the caller decides what opens.
   */
  interface OnCouponClickListener {
    fun onCouponClick()
  }

  val binding: YtxNftDetailComponentDiscountCouponBinding =
    YtxNftDetailComponentDiscountCouponBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(coupons: List<CouponData>?, listener: OnCouponClickListener) {
    if (coupons.isNullOrEmpty()) {
      visibility = View.GONE
      return
    }
    // Example: three coupons fill the count placeholder with 3.
    binding.tvContent.text = context.getString(I18nR.string.format_coupon_available_get_count, coupons.size)
    binding.root.setOnClickListener { listener.onCouponClick() }
    visibility = View.VISIBLE
  }
}
