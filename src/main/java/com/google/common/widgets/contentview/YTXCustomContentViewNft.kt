/*
 * Shows the NFT items of one category from NftFollowService. The list setup lives in the
 * companion's bindList so the tag module can reuse it on its own RecyclerView. setData only checks
 * the type, turns off nested scrolling and delegates to it. bindList picks the layout manager by
 * style, attaches a fresh adapter, then requests page 1 and submits the rows when they arrive.
 */
package com.google.common.widgets.contentview

import android.content.Context
import android.support.v4.media.e_2
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.google.common.widgets.adapter.CustomContentViewNftAdapter

/**
 * NFT collection and blind box module: the first page of the configured category, laid out by
 * content.style. A tap opens the item's detail page.
 */
class YTXCustomContentViewNft(context: Context) : YTXBaseCustomViewFrameLayout(context, null, 0) {

    companion object {
        /** Styles 3 and 5 are two-column grids; the others are one column. */
        fun bindList(recyclerView: RecyclerView, data: CustomContentViewNftCollectionData): CustomContentViewNftAdapter {
            val style = data.content.style
            // For example, style 3 gives two columns and style 1 gives one.
            recyclerView.layoutManager = if (style == 3 || style == 5) GridLayoutManager(recyclerView.context, 2)
            else LinearLayoutManager(recyclerView.context)
            // Every call makes a new adapter. The one returned is already attached, and its rows
            // arrive later.
            val adapter = CustomContentViewNftAdapter(data, false)
            // This cast checks only the listener interface at run time, not the Row type argument.
            @Suppress("UNCHECKED_CAST")
            adapter.setOnItemClickListener(e_2() as BaseQuickAdapter.OnItemClickListener<CustomContentViewNftCollectionListData.Row>)
            recyclerView.adapter = adapter
            // With pageSize 20 the request asks for 20 rows, while 0 or a negative value falls
            // back to 10. Of the filters, only categoryId is set.
            NetManager.sInstance.getService(NftFollowService::class.java)
                .getCollectionList(1, data.content.pageSize.takeIf { it > 0 } ?: 10, null, data.content.categoryId, null, null)
                .compose(RxThreadHelper.observableToMain())
                .subscribe(object : DefaultObserver<CustomContentViewNftCollectionListData>() {
                    override fun onSuccess(response: CustomContentViewNftCollectionListData) {
                        // Each request fills the adapter created in the same call. A late answer
                        // from an earlier bindList therefore lands in an adapter that is no longer
                        // shown.
                        adapter.submitList(response.rows)
                    }

                    override fun onFailure(code: Int, message: String) {
                        // A failure only logs, so the adapter stays empty.
                        LogUtils.d("collection list failed: $code $message")
                    }
                })
            return adapter
        }
    }

    val dataBinding: YtxCustomContentViewListBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_content_view_list, this, true)

    override fun setData(data: Any) {
        if (data !is CustomContentViewNftCollectionData) return
        dataBinding.recyclerView.isNestedScrollingEnabled = false
        bindList(dataBinding.recyclerView, data)
    }
}
