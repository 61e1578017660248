/*
 * Saves the all-list response to LocalStorageTools and KvStore when it differs from the cache,
 * then publishes it to PageConfigViewModel.allListLiveData. Saving runs before publishing, so
 * footer icons are cached before observers see the data.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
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
        if (LocalStorageTools.isChanged(LocalStorageTools.allListCache, response.data)) {
            LocalStorageTools.allListCache = response.data
            // apply runs only for non-null data, so a null payload updates allListCache but
            // nothing else is saved.
            response.data?.apply {
                // Footer content is read back through getAllListFooterData after allListCache has
                // been set, and each entry is passed to cacheFooterIcons.
                LocalStorageTools.getAllListFooterData()?.footerSetting?.content?.forEachIndexed { index, content ->
                    AppTools.cacheFooterIcons(content)
                }
                // kv保存数据
                KvStore.putString("allListData", GsonUtils.toJson(response.data))
            }
        }
        (viewModel.allListLiveData as MutableLiveData<Any?>).value = response.data
    }

    /**
     * On failure, observers receive LocalStorageTools.getAllListData() in place of fresh data.
     */
    override fun onFailure(code: Int, desc: String) {
        // desc is shown to the user before the cached fallback is posted.
        ToastUtils.showShort(desc)
        (viewModel.allListLiveData as MutableLiveData<Any?>).value = LocalStorageTools.getAllListData()
    }
}
