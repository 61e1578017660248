/*
 * Increments ProductViewModel.memberNftCountLiveData by one when the request succeeds, ignoring
 * the response body; failures only show and log desc.
 */
package app.observer

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.common.viewmodel.ProductViewModel

class MemberNftCountObserver(val viewModel: ProductViewModel) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        // A null count stays null, since plus runs only on a non-null value; otherwise 3 becomes
        // 4.
        viewModel.memberNftCountLiveData.let { it.value = it.value?.plus(1) }
    }

    override fun onFailure(code: Int, desc: String) {
        ToastUtils.showShort(desc)
        LogUtils.d("nftDetailForMember onFailure:: $desc")
    }
}
