package app.observer

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.o_2
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.common.viewmodel.ProductViewModel

class MemberNftCountObserver(val viewModel: ProductViewModel) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        // Each success adds 1. A null counter stays null.
        viewModel.d.let { it.value = it.value?.plus(1) }
    }

    override fun onFailure(code: Int, desc: String) {
        ToastUtils.c(desc)
        o_2.b("nftDetailForMember onFailure:: $desc")
    }
}
