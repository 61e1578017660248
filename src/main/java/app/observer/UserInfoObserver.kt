/*
 * Publishes login result data to the LiveData returned by UserViewModel.loginResultLiveData();
 * failure shows desc and sets that LiveData's current value again.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.base.http.Response
import com.google.common.viewmodel.UserViewModel

class UserInfoObserver(val viewModel: UserViewModel) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        response as Response<*>
        (viewModel.loginResultLiveData() as MutableLiveData<Any?>).value = response.data
    }

    override fun onFailure(code: Int, desc: String) {
        ToastUtils.showShort(desc)
        // Setting the current value again dispatches it once more, so observers of this request
        // still get a callback on failure.
        viewModel.loginResultLiveData().value = viewModel.loginResultLiveData().value
    }
}
