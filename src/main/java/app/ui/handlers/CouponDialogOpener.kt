/*
 * Opens the coupon list dialog for the product shown on the detail page, replacing any coupon
 * dialog already attached under the same tag and passing the product id as the "id" argument.
 */
package app.ui.handlers

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.google.common.ui.YTXBasePageNftDetailActivity
import com.google.common.ui.dialog.YTXDialogFragmentCouponList
import com.google.common.widgets.nftdetail.YTXNftDetailComponentDiscountCoupon

/**
 * 优惠券点击监听器
 */
class CouponDialogOpener(
    private val activity: YTXBasePageNftDetailActivity
) : YTXNftDetailComponentDiscountCoupon.OnCouponClickListener {
    override fun onCouponClick() {
        val fragmentManager = activity.supportFragmentManager
        // Both !! assertions throw if the view model or its detail data is still null, so this
        // click needs loaded detail data.
        val data = activity.mProductViewModel!!.mNftDetailData.value!!
        val id = data.id
        try {
            val fragmentToRemove =
                fragmentManager.findFragmentByTag("showCouponListDialog")
            if (fragmentToRemove != null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(fragmentToRemove)
                // The removal is committed immediately so the old dialog is gone before showNow
                // adds a new one under the same tag; any exception is only logged and the new
                // dialog is still shown.
                transaction.commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            LogUtils.d("removeDialogFragment::showCouponListDialog >>> ${e.message}")
        }
        val fragment = YTXDialogFragmentCouponList()
        val bundle = Bundle()
        bundle.putString("id", id)
        fragment.setArguments(bundle)
        // showNow commits the dialog synchronously, so a second click finds it by tag at once.
        fragment.showNow(fragmentManager, "showCouponListDialog")
    }
}
