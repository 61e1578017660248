/*
 * Handles a coupon claim for the coupon at position in ProductViewModel.couponListLiveData:
 * success shows a toast and updates that coupon's canGetCount from the response, and failure shows
 * and logs desc without touching the list.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.base.http.Response
import com.google.common.api.model.CouponData
import com.google.common.api.model.CouponReceivedData
import com.google.common.viewmodel.ProductViewModel
import com.google.i18n.R

class CouponReceiveObserver constructor(
    val viewModel: ProductViewModel,
    val position: Int,
) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        response as Response<*>

        ToastUtils.showShort(R.string.toast_get_success)
        // Items are changed in place, and a copy is set back: the list adapter skips the same list.
        val data = viewModel.couponListLiveData.value as List<CouponData>?
        data?.forEachIndexed { index, couponData ->
            if (position == index) {
                // The cast to CouponReceivedData runs only for the matching index; if position is
                // outside the list no coupon changes, yet a copy of the list is still posted.
                couponData.canGetCount = (response.data as CouponReceivedData).canGetCount
            }
        }
        (viewModel.couponListLiveData as MutableLiveData<Any?>).value = data?.toList()
    }

    override fun onFailure(code: Int, desc: String) {
        ToastUtils.showShort(desc)
        LogUtils.d("getAvailableCoupon onFailure:: $desc")
    }
}
