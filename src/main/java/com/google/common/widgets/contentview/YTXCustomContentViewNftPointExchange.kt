/*
 * Shows a category's items as a two-column grid of points-exchange cards. setData builds the
 * adapter from the module data and an empty list, sets its tap handler and attaches it. It then
 * requests page 1 of the category from NftFollowService, and the rows replace the empty list when
 * they arrive. Data of another type is ignored, and a failed request leaves the grid empty.
 */
package com.google.common.widgets.contentview

import android.content.Context
import android.support.v4.media.e_2
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import api.NftFollowService
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.api.model.CustomContentViewNftCollectionData
import com.google.common.api.model.CustomContentViewNftCollectionListData
import com.google.common.databinding.YtxCustomContentViewListBinding
import com.google.common.widgets.adapter.CustomContentViewNftPointExchangeAdapter

/**
 * Points exchange module: cards of the configured category, two to a row, priced in points. A tap
 * opens the item's detail page.
 */
class YTXCustomContentViewNftPointExchange(context: Context) : YTXBaseCustomViewFrameLayout(context, null, 0) {

    val dataBinding: YtxCustomContentViewListBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_content_view_list, this, true)

    override fun setData(data: Any) {
        if (data !is CustomContentViewNftCollectionData) return
        // The adapter starts with no rows; submitList fills it later.
        val adapter = CustomContentViewNftPointExchangeAdapter(data, ArrayList())
        // This cast checks only the listener interface at run time, not the Row type argument.
        @Suppress("UNCHECKED_CAST")
        adapter.setOnItemClickListener(e_2() as BaseQuickAdapter.OnItemClickListener<CustomContentViewNftCollectionListData.Row>)
        dataBinding.recyclerView.isNestedScrollingEnabled = false
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        dataBinding.recyclerView.adapter = adapter
        // The page size is pageSize when positive and 10 otherwise: 6 asks for 6 rows, and 0 asks
        // for 10. Only categoryId is given as a filter.
        NetManager.sInstance.getService(NftFollowService::class.java)
            .getCollectionList(1, data.content.pageSize.takeIf { it > 0 } ?: 10, null, data.content.categoryId, null, null)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<CustomContentViewNftCollectionListData>() {
                override fun onSuccess(response: CustomContentViewNftCollectionListData) {
                    adapter.submitList(response.rows)
                }

                override fun onFailure(code: Int, message: String) {
                    LogUtils.d("points exchange list failed: $code $message")
                }
            })
    }
}
