/*
 * Caches the NFT category list in LocalStorageTools and KvStore without publishing it to any
 * LiveData, inserting an entry labelled from R.string.all at index 0 of the cached list.
 */
package app.observer

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.base.http.Response
import com.google.common.api.model.NftMarketListCategoryData
import com.google.common.tools.LocalStorageTools
import com.google.i18n.R
import app.common.KvStore

class NftCategoryObserver : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        response as Response<MutableList<NftMarketListCategoryData>>
        // Null or empty data leaves the cache as it was.
        if (!response.data.isNullOrEmpty()) {
            if (LocalStorageTools.isChanged(LocalStorageTools.nftCategoryData, response.data)) {
                LocalStorageTools.nftCategoryData = response.data
                // 在分类列表最前面插入“全部”
                val allCategory = NftMarketListCategoryData()
                allCategory.label = Utils.getApp().resources.getString(R.string.all)
                // The !! throws if nftCategoryData reads back null after the assignment above.
                LocalStorageTools.nftCategoryData!!.add(0, allCategory)
                KvStore.putString("nftCategoryData", GsonUtils.toJson(response.data))
                LogUtils.d("【nftCategoryData】NFT分类数据缓存成功！")
            }
        }
    }

    /**
     * Failure only logs, so whatever category list was cached before stays in place.
     */
    override fun onFailure(code: Int, desc: String) {
        LogUtils.d("nftCategoryFilter onFailure:: $desc")
    }
}
