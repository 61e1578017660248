/*
 * Applies the outcome of a collect request to ProductViewModel.mHasCollect.
 */
package app.observer

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.common.api.request.NftCollectRequest
import com.google.common.viewmodel.ProductViewModel

class NftCollectObserver(
    val viewModel: ProductViewModel,
    val request: NftCollectRequest
) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        // The new state comes from the request's isHasCollect, not from the response, so success
        // sets the state that was asked for.
        viewModel.mHasCollect.value = request.isHasCollect
    }

    /**
     * Failure sets the collect state to its current value again, shows desc and logs it.
     */
    override fun onFailure(code: Int, desc: String) {
        viewModel.mHasCollect.value = viewModel.mHasCollect.value
        ToastUtils.showShort(desc)
        LogUtils.d("nftCollect onFailure:: $desc")
    }
}
