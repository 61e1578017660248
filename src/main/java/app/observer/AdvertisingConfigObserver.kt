/*
 * Delivers the advertising config request result into CommonViewModel.advertisingConfigLiveData:
 * the response data on success, null on failure.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.base.http.Response
import com.google.common.viewmodel.CommonViewModel

class AdvertisingConfigObserver(val viewModel: CommonViewModel) : DefaultObserver<BaseResult>() {

    override fun onSuccess(response: BaseResult) {
        // A result that is not a Response throws ClassCastException here, before the LiveData is
        // touched.
        response as Response<*>
        (viewModel.advertisingConfigLiveData as MutableLiveData<Any?>).value = response.data
    }

    /**
     * Observers receive null on failure; desc is only logged, not shown to the user.
     */
    override fun onFailure(code: Int, desc: String) {
        (viewModel.advertisingConfigLiveData as MutableLiveData<Any?>).value = null
        LogUtils.d("fetchAdvertisingConfig onFailure: $desc")
    }
}
