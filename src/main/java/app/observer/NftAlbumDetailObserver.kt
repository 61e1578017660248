/*
 * Publishes album detail response data to ProductViewModel.albumDetailLiveData; failure shows
 * desc, sets the existing value again and logs desc.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.base.http.Response
import com.google.common.viewmodel.ProductViewModel

class NftAlbumDetailObserver(
    val viewModel: ProductViewModel
) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        response as Response<*>
        (viewModel.albumDetailLiveData as MutableLiveData<Any?>).value = response.data
    }

    override fun onFailure(code: Int, desc: String) {
        ToastUtils.showShort(desc)
        (viewModel.albumDetailLiveData as MutableLiveData<Any?>).value = (viewModel.albumDetailLiveData as MutableLiveData<Any?>).value
        LogUtils.d("nftAlbumDetail onFailure:: $desc")
    }
}
