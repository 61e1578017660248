package app.observer

import com.blankj.utilcode.util.d0_2
import com.blankj.utilcode.util.k_2
import com.blankj.utilcode.util.o_2
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.base.http.Response
import com.google.common.api.model.NftMarketListCategoryData
import com.google.common.tools.LocalStorageTools
import com.google.i18n.R
import app.common.KvStore

class NftCategoryObserver : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        response as Response<List<NftMarketListCategoryData>>
        // A null or empty list leaves the cached categories untouched.
        if (!response.data.isNullOrEmpty()) {
            if (LocalStorageTools.y(LocalStorageTools.o, response.data)) {
                LocalStorageTools.o = response.data
                // 在分类列表最前面插入“全部”
                val allCategory = NftMarketListCategoryData()
                // The label comes from the app's resources at insert time, so it follows the
                // current locale.
                allCategory.label = d0_2.a().resources.getString(R.string.all)
                // Index 0 puts the "all" entry first, and it is added before the KV write below.
                LocalStorageTools.o!!.add(0, allCategory)
                KvStore.putString("nftCategoryData", k_2.d(response.data))
                o_2.b("【nftCategoryData】NFT分类数据缓存成功！")
            }
        }
    }

    override fun onFailure(code: Int, desc: String) {
        o_2.b("nftCategoryFilter onFailure:: $desc")
    }
}
