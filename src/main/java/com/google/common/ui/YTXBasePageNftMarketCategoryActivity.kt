/*
 * Lets the user choose market categories. The member's categories come from LocalStorageTools, and
 * the other categories come from the category service. A tap on another category adds it to the
 * member list, and a tap on a member category from position 3 on removes it. Each change is saved,
 * then categoryLiveData is reset to its own value, so its observer (PageDataObserver2 with code 4)
 * re-renders the other list against the new member list.
 */
package com.google.common.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import api.NftFollowService
import app.ui.observer.PageDataObserver2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.base.BaseActivity
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.adapter.NftMarketCategoryListAdapter
import com.google.common.api.model.NftMarketCategoryListData.NftMarketCategoryData
import com.google.common.api.model.NftMarketListCategoryData
import com.google.common.databinding.YtxBasePageNftMarketCategoryActivityBinding
import com.google.common.tools.LocalStorageTools

/**
 * 市场分类: the user's categories on top (kept in LocalStorageTools), the other categories below;
 * a tap moves a category between the two lists.
 */
@Route(path = "/common/activity/NftMarketCategoryActivity")
class YTXBasePageNftMarketCategoryActivity : BaseActivity() {

    lateinit var mViewDataBinding: YtxBasePageNftMarketCategoryActivityBinding
    lateinit var mMemberCategoryListAdapter: NftMarketCategoryListAdapter
    lateinit var mOtherCategoryListAdapter: NftMarketCategoryListAdapter
    /** Member categories that still count as other categories. */
    @JvmField val excludedCategories = ArrayList<NftMarketCategoryData>()
    /**
     * Holds the server's categories. It is null after a failure or when the reply has no data.
     */
    val categoryLiveData = MutableLiveData<List<NftMarketCategoryData>?>()

    override fun getLayoutId() = R.layout.ytx_base_page_nft_market_category_activity

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageNftMarketCategoryActivityBinding
        // Adapter mode 0 draws member categories and mode 1 draws the others.
        mMemberCategoryListAdapter = NftMarketCategoryListAdapter(0)
        mOtherCategoryListAdapter = NftMarketCategoryListAdapter(1)
        mViewDataBinding.rvMember.layoutManager = GridLayoutManager(this, 4)
        mViewDataBinding.rvMember.adapter = mMemberCategoryListAdapter
        mViewDataBinding.rvOther.layoutManager = GridLayoutManager(this, 4)
        mViewDataBinding.rvOther.adapter = mOtherCategoryListAdapter
        // The member list starts from storage, before the server reply arrives.
        mMemberCategoryListAdapter.submitList(LocalStorageTools.getMemberCategories())
        mOtherCategoryListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // Member entries carry the id and name in the second and fourth constructor slots,
            // while server entries (see onSuccess) use the first and third.
            mMemberCategoryListAdapter.add(NftMarketCategoryData(null, item.id, null, item.name))
            // Saving the adapter's whole list after every change keeps storage in step with what
            // is shown.
            LocalStorageTools.saveMemberCategories(mMemberCategoryListAdapter.items)
            // Reassigning the current value re-emits it, so the observer re-renders without a new
            // request.
            categoryLiveData.value = categoryLiveData.value
        }
        mMemberCategoryListAdapter.setOnItemClickListener { _, _, position ->
            // The first three are fixed.
            if (position > 2) {
                mMemberCategoryListAdapter.removeAt(position)
                LocalStorageTools.saveMemberCategories(mMemberCategoryListAdapter.items)
                categoryLiveData.value = categoryLiveData.value
            }
        }
    }

    override fun initData() {
        // Observed before the request, so the reply or its failure always reaches the observer.
        categoryLiveData.observe(this, PageDataObserver2(this, 4))
        showLoading()
        NetManager.sInstance.getService(NftFollowService::class.java).getNftCategoryList()
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<List<NftMarketListCategoryData>>>() {
                override fun onSuccess(response: Response<List<NftMarketListCategoryData>>) {
                    // Maps each server category into the shared type, with its id in the first
                    // slot and its label in the third.
                    categoryLiveData.value = response.data?.map { NftMarketCategoryData(it.id, null, it.label, null) }
                }

                override fun onFailure(code: Int, message: String) {
                    categoryLiveData.value = null
                }
            })
    }
}
