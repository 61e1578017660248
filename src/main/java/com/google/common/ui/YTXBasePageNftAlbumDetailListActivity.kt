/*
 * The page first checks for an album id and finishes with a toast if there is none. Otherwise it
 * requests the header, which goes to PageDataObserver with code 0. Work pages are requested
 * through loadList and go to ObserverDispatcher with code 0, which reads mPage to know which page
 * a reply belongs to. Refresh and search restart at page 1, and load-more asks for the page after
 * mPage.
 */
package com.google.common.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.AlbumSearchEditorActionListener
import app.ui.handlers.NftAlbumItemClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.google.base.BaseActivity
import com.google.common.R
import com.google.common.adapter.NftAlbumDetailListAdapter
import com.google.common.api.model.CustomContentViewNftCollectionData
import com.google.common.databinding.YtxBasePageNftAlbumDetailListActivityBinding
import com.google.common.viewmodel.ProductViewModel
import com.google.i18n.R.string

/**
 * 专辑详情: header of the album in extra "id" and its works, 20 a page, searchable by name.
 * Extra "data" carries the album module that opened it, whose facade styles the header.
 */
@Route(path = "/common/activity/NftAlbumDetailListActivity")
class YTXBasePageNftAlbumDetailListActivity : BaseActivity() {

    lateinit var mViewDataBinding: YtxBasePageNftAlbumDetailListActivityBinding
    lateinit var mProductViewModel: ProductViewModel
    var mAdapter: NftAlbumDetailListAdapter? = null
    var collectionData: CustomContentViewNftCollectionData? = null
    var albumId: String? = null
    var mPage = 1
    var keyword: String? = null

    override fun getLayoutId() = R.layout.ytx_base_page_nft_album_detail_list_activity

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageNftAlbumDetailListActivityBinding
        albumId = intent.getStringExtra("id")
        // A missing extra gives null, and the header is then left without a facade to style it.
        collectionData = intent.getSerializableExtra("data") as CustomContentViewNftCollectionData?
        val adapter = NftAlbumDetailListAdapter()
        adapter.setOnItemClickListener(NftAlbumItemClickListener(this))
        mAdapter = adapter
        mViewDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mViewDataBinding.rvList.adapter = adapter
        mViewDataBinding.etSearch.setOnEditorActionListener(AlbumSearchEditorActionListener(this))
        mViewDataBinding.refreshLayout.setOnRefreshListener { refreshData() }
        // Requests mPage + 1. loadList stores it in mPage before sending, so the reply is
        // appended.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener { loadList(mPage + 1) }
    }

    override fun initData() {
        // Checked before the view model is created, so loadHeader and loadList can rely on albumId
        // being non-null.
        if (albumId.isNullOrEmpty()) {
            ToastUtils.showShort(string.toast_params_error)
            finish()
            return
        }
        mProductViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ProductViewModel::class.java)
        mProductViewModel.albumDetailLiveData.observe(this, PageDataObserver(this, 0))
        // Both observers are registered before the first request goes out.
        mProductViewModel.albumListLiveData.observe(this, ObserverDispatcher(this, 0))
        showLoading()
        loadHeader()
    }

    fun loadHeader() {
        mProductViewModel.loadAlbumDetail(albumId!!)
    }

    /** Loads the works again from page 1. */
    fun refreshData() {
        // Ends any loading indicator before the list request, so a refresh after initData's
        // showLoading does not leave the indicator up.
        hideLoading()
        loadList(1)
    }

    /** Searches the album's works by the typed name; an empty field lists them all. */
    fun search() {
        // Trims the text and turns blank input into null. For example, "  cat " becomes "cat", and
        // "   " becomes null, which lists every work.
        keyword = mViewDataBinding.etSearch.text?.toString()?.trim()?.ifEmpty { null }
        refreshData()
    }

    private fun loadList(page: Int) {
        // The list observer reads mPage as the page of the reply, so it is set before the request.
        mPage = page
        mProductViewModel.loadAlbumList(albumId!!, page, PAGE_SIZE, keyword)
    }

    companion object {
        /**
         * Sent with every list request.
         */
        const val PAGE_SIZE = 20
    }
}
