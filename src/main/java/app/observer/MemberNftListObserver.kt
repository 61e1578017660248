/*
 * Publishes a member NFT list result to ProductViewModel.memberNftListLiveData.
 */
package app.observer

import com.blankj.utilcode.util.LogUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.common.api.model.MemberNftListData
import com.google.common.viewmodel.ProductViewModel

class MemberNftListObserver(val viewModel: ProductViewModel) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        // The result itself must be a MemberNftListData, not a Response wrapper, or this cast
        // throws.
        response as MemberNftListData
        viewModel.memberNftListLiveData.value = response
    }

    override fun onFailure(code: Int, desc: String) {
        // Setting the current value again re-notifies active LiveData observers with the unchanged
        // list.
        viewModel.memberNftListLiveData.value = viewModel.memberNftListLiveData.value
        LogUtils.d("memberNftList onFailure:: $desc")
    }
}
