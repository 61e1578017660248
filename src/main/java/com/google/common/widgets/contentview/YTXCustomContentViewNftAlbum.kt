/*
 * Shows album cards for one category, but only once the NFT component config is available, because
 * the adapter is built from it. setData gets the activity's PageConfigViewModel, observes its
 * componentConfigData with the activity as owner and asks it to fetch. The first non-null config
 * builds the adapter and starts the collection request. Data of another type, or a context that is
 * not a FragmentActivity, leaves the view empty.
 */
package com.google.common.widgets.contentview

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import api.NftFollowService
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.api.model.CustomContentViewNftCollectionData
import com.google.common.api.model.CustomContentViewNftCollectionListData
import com.google.common.databinding.YtxCustomContentViewListBinding
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.viewmodel.PageConfigViewModel
import com.google.common.widgets.adapter.CustomContentViewNftAlbumAdapter

/**
 * Album module: album-styled cards of the configured category, two to a row, styled by the NFT
 * component config. A tap opens the album of the item.
 */
class YTXCustomContentViewNftAlbum(context: Context) : YTXBaseCustomViewFrameLayout(context, null, 0) {

    val dataBinding: YtxCustomContentViewListBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_content_view_list, this, true)

    override fun setData(data: Any) {
        if (data !is CustomContentViewNftCollectionData) return
        // Both the view model and the observer's lifetime come from the activity, so the context
        // must be a FragmentActivity.
        val activity = context as? FragmentActivity ?: return
        // The cards are built once the component config (stored or loaded) is there.
        val viewModel = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(PageConfigViewModel::class.java)
        // A null config is skipped until a real one arrives. Once the list is built, the non-null
        // adapter makes later config emissions a no-op.
        viewModel.componentConfigData.observe(activity) { config ->
            if (config != null && dataBinding.recyclerView.adapter == null) showList(data, config)
        }
        viewModel.fetchComponentConfig(true)
    }

    private fun showList(data: CustomContentViewNftCollectionData, config: BasePageNftComponentConfigData) {
        // Card styling comes from the config; the module data is used only for the request.
        val adapter = CustomContentViewNftAlbumAdapter(config)
        adapter.setOnItemClickListener { a, _, position ->
            val albumId = a.getItem(position)?.albumId
            // Rows without an album id do nothing on tap.
            if (!albumId.isNullOrEmpty()) {
                ARouter.getInstance().build("/common/activity/NftAlbumDetailListActivity").withString("id", albumId).navigation()
            }
        }
        dataBinding.recyclerView.isNestedScrollingEnabled = false
        // The grid always has two columns, whatever the module style.
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        dataBinding.recyclerView.adapter = adapter
        // This is the same request as the collection module: page 1, pageSize if positive or else
        // 10, filtered by categoryId.
        NetManager.sInstance.getService(NftFollowService::class.java)
            .getCollectionList(1, data.content.pageSize.takeIf { it > 0 } ?: 10, null, data.content.categoryId, null, null)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<CustomContentViewNftCollectionListData>() {
                override fun onSuccess(response: CustomContentViewNftCollectionListData) {
                    adapter.submitList(response.rows)
                }

                override fun onFailure(code: Int, message: String) {
                    // A failure only logs, so the grid stays empty.
                    LogUtils.d("album list failed: $code $message")
                }
            })
    }
}
