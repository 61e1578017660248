/*
 * Publishes NFT detail response data to ProductViewModel.mNftDetailData; failure sets the current
 * value again, then shows and logs desc.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.base.http.Response
import com.google.common.viewmodel.ProductViewModel

class NftDetailObserver constructor(
    val viewModel: ProductViewModel
) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        // A result that is not a Response throws ClassCastException here.
        response as Response<*>
        (viewModel.mNftDetailData as MutableLiveData<Any?>).value = response.data
    }

    override fun onFailure(code: Int, desc: String) {
        viewModel.mNftDetailData.value = viewModel.mNftDetailData.value
        ToastUtils.showShort(desc)
        LogUtils.d("nftDetail onFailure:: $desc")
    }
}
