/*
 * Reports a register request's outcome to UserViewModel.registerLiveData as true on success and
 * false on failure; the response data is not used.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.base.http.Response
import com.google.common.viewmodel.UserViewModel

class UserActionObserver(val viewModel: UserViewModel) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        response as Response<*>
        (viewModel.registerLiveData as MutableLiveData<Boolean>).value = true
    }

    override fun onFailure(code: Int, desc: String) {
        // desc is shown to the user before false is posted.
        ToastUtils.showShort(desc)
        (viewModel.registerLiveData as MutableLiveData<Boolean>).value = false
    }
}
