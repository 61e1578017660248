/*
 * Stores and publishes the account info from a successful response, keeping the locally stored
 * token in place of the response's own. On failure it logs the message and writes the current
 * userInfo back unchanged, so the last known value stays.
 */
package subscribers

import com.blankj.utilcode.util.LogUtils
import com.google.base.http.DefaultObserver
import com.google.base.http.Response
import com.google.common.api.model.LoggedInData
import com.google.common.tools.LocalStorageTools
import com.google.common.viewmodel.UserViewModel

/**
 * 账户信息：保留本地 token 后存入并发布
 */
class AccountInfoSubscriber(val viewModel: UserViewModel) : DefaultObserver<Response<LoggedInData>>() {
    override fun onSuccess(response: Response<LoggedInData>) {
        val data = response.data
        if (data != null) {
            // The token comes from local storage and is null if nothing is stored. A null response
            // body skips saving here but still sets userInfo to null below.
            data.token = LocalStorageTools.getLoggedInData()?.token
            LocalStorageTools.saveLoggedInData(data)
        }
        viewModel.userInfo.value = data
    }

    override fun onFailure(code: Int, message: String) {
        LogUtils.d("accountInfo onFailure:: $message")
        viewModel.userInfo.value = viewModel.userInfo.value
    }
}
