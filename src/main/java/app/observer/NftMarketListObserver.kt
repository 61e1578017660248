/*
 * Writes an NFT market list result into the LiveData passed in; failure sets the current value
 * again and shows desc.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.common.api.model.NftMarketListData

/**
 * NFT市场列表观察者
 * @param liveData MutableLiveData<NftMarketListData> NFT市场列表数据
 */
class NftMarketListObserver(
    val liveData: MutableLiveData<NftMarketListData>
) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        // The result is cast straight to NftMarketListData, so a Response wrapper would throw
        // ClassCastException.
        val data: NftMarketListData = response as NftMarketListData
        liveData.value = data
    }

    override fun onFailure(code: Int, desc: String) {
        liveData.value = liveData.value
        ToastUtils.showShort(desc)
    }
}
