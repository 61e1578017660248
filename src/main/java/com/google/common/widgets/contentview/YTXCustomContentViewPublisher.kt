/*
 * Shows the first ten publishers from NftFollowService in a vertical list. setData creates an
 * adapter from the module data and an empty list, sets the tap handler and attaches the list. It
 * then requests the rows and submits them, with no paging beyond the first page. Data of another
 * type is ignored.
 */
package com.google.common.widgets.contentview

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import api.NftFollowService
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.manager.g_2
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.api.model.CustomContentViewPublisherData
import com.google.common.api.model.CustomContentViewPublisherListData
import com.google.common.databinding.YtxCustomContentViewListBinding
import com.google.common.widgets.adapter.CustomContentViewPublisherAdapter

/**
 * Publisher module: the first page of publishers, one to a row. A tap opens the publisher's page.
 */
class YTXCustomContentViewPublisher(context: Context) : YTXBaseCustomViewFrameLayout(context, null, 0) {

    val dataBinding: YtxCustomContentViewListBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_content_view_list, this, true)

    override fun setData(data: Any) {
        if (data !is CustomContentViewPublisherData) return
        val adapter = CustomContentViewPublisherAdapter(data, ArrayList())
        // Rows without an id do nothing on tap. Otherwise the id goes into the query of the path
        // passed to g_2.e.
        adapter.setOnItemClickListener { a, _, position ->
            a.getItem(position)?.id?.let { g_2.e("/pages/publisher/index?id=$it") }
        }
        dataBinding.recyclerView.isNestedScrollingEnabled = false
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        // Page 1 and size 10 are fixed here; nothing in the module data changes them.
        NetManager.sInstance.getService(NftFollowService::class.java)
            .getPublisherList(1, 10)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<CustomContentViewPublisherListData>() {
                override fun onSuccess(response: CustomContentViewPublisherListData) {
                    adapter.submitList(response.rows)
                }

                override fun onFailure(code: Int, message: String) {
                    // A failure only logs, so the list stays empty.
                    LogUtils.d("publisher list failed: $code $message")
                }
            })
    }
}
