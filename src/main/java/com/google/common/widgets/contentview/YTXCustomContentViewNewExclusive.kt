/*
 * Fills a vertical list with the first page of the newest works from NftFollowService. setData
 * builds the adapter from the module data, wires the tap handler and attaches the list before
 * starting the request. The rows therefore arrive into an adapter that is already on screen. Each
 * call builds a new adapter and sends a new request.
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
import com.google.common.api.model.CustomContentViewNewExclusiveData
import com.google.common.api.model.CustomContentViewNewExclusiveListData
import com.google.common.databinding.YtxCustomContentViewListBinding
import com.google.common.widgets.adapter.CustomContentViewNewExclusiveAdapter

/**
 * New exclusive module: the newest works, one to a row. A tap opens the work's detail page.
 */
class YTXCustomContentViewNewExclusive(context: Context) : YTXBaseCustomViewFrameLayout(context, null, 0) {

    val dataBinding: YtxCustomContentViewListBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_content_view_list, this, true)

    override fun setData(data: Any) {
        // Any other data type leaves the view empty.
        if (data !is CustomContentViewNewExclusiveData) return
        val adapter = CustomContentViewNewExclusiveAdapter(data)
        // Items with no newExclusive or no id do nothing on tap. Otherwise the id goes into the
        // query of the path passed to g_2.e.
        adapter.setOnItemClickListener { a, _, position ->
            a.getItem(position)?.newExclusive?.id?.let { g_2.e("/pages/nftCollection/index?id=$it") }
        }
        // Nested scrolling is turned off, so the list does not take part in the nested scrolling
        // of an enclosing scroll parent.
        dataBinding.recyclerView.isNestedScrollingEnabled = false
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        // The request always asks for page 1 with 10 rows, and there is no further paging.
        NetManager.sInstance.getService(NftFollowService::class.java)
            .getNewExclusiveList(1, 10)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<CustomContentViewNewExclusiveListData>() {
                override fun onSuccess(response: CustomContentViewNewExclusiveListData) {
                    adapter.submitList(response.rows)
                }

                override fun onFailure(code: Int, message: String) {
                    // A failure only logs a line, so the list stays empty.
                    LogUtils.d("new exclusive list failed: $code $message")
                }
            })
    }
}
