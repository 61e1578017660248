package app.observer

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.k_2
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.base.http.Response
import com.google.common.api.model.AllListData
import com.google.common.tools.AppTools
import com.google.common.tools.LocalStorageTools
import com.google.common.viewmodel.PageConfigViewModel
import app.common.KvStore

class AllListDataObserver(val viewModel: PageConfigViewModel) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        response as Response<AllListData>

        //如果数据更新要保存
        if (LocalStorageTools.y(LocalStorageTools.b, response.data)) {
            // The cache, footer handling and KV write happen only when y reports a difference. The
            // LiveData below is updated in either case.
            LocalStorageTools.b = response.data
            response.data?.apply {
                // Each footer content entry is passed to AppTools.b; a null chain skips this.
                LocalStorageTools.e()?.footerSetting?.content?.forEachIndexed { index, content ->
                    AppTools.b(content)
                }
                // kv保存数据
                KvStore.putString("allListData", k_2.d(response.data))
            }
        }
        (viewModel.a.value as MutableLiveData<Any?>).value = response.data
    }

    /**
     * On failure, observers receive LocalStorageTools.d() in place of fresh data.
     */
    override fun onFailure(code: Int, desc: String) {
        ToastUtils.c(desc)
        (viewModel.a.value as MutableLiveData<Any?>).value = LocalStorageTools.d()
    }
}
