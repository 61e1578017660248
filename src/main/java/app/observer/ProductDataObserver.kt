/*
 * Publishes market header response data to ProductViewModel.nftMarketHeaderLiveData; failure shows
 * desc and sets the existing value again so observers still get a callback.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.base.http.Response
import com.google.common.viewmodel.ProductViewModel

class ProductDataObserver(val viewModel: ProductViewModel) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        // A result that is not a Response throws ClassCastException before the LiveData is
        // updated.
        response as Response<*>
        (viewModel.nftMarketHeaderLiveData as MutableLiveData<Any?>).value = response.data
    }

    override fun onFailure(code: Int, desc: String) {
        ToastUtils.showShort(desc)
        (viewModel.nftMarketHeaderLiveData as MutableLiveData<Any?>).value = (viewModel.nftMarketHeaderLiveData as MutableLiveData<Any?>).value
    }
}
