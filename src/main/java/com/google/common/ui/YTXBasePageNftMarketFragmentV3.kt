/*
 * Hosts market V3: a search box above a list page that is added only once a page config arrives. A
 * keyboard search reloads every category list, and each list reads keyword back from this fragment
 * through its parent's parent when it loads.
 */
package com.google.common.ui

import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.handlers.NftMarketSearchWatcher
import com.google.base.BaseFragment
import com.google.common.R
import com.google.common.databinding.YtxBasePageNftMarketFragmentV3Binding
import com.google.common.viewmodel.PageConfigViewModel

/**
 * Market V3: a search field above the category tabs of YTXBasePageNftMarketListPageV3.
 */
class YTXBasePageNftMarketFragmentV3 : BaseFragment() {

    lateinit var mViewDataBinding: YtxBasePageNftMarketFragmentV3Binding
    var keyword: String? = null
    val listPage = YTXBasePageNftMarketListPageV3()

    override fun getLayoutId() = R.layout.ytx_base_page_nft_market_fragment_v3

    override fun initView(binding: ViewDataBinding?) {
        mViewDataBinding = binding as YtxBasePageNftMarketFragmentV3Binding
        mViewDataBinding.etSearch.addTextChangedListener(NftMarketSearchWatcher(this))
        // Returns true, consuming the action, only for search; other editor actions get the
        // default handling.
        mViewDataBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) reloadList()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        mViewDataBinding.clearButton.setOnClickListener { mViewDataBinding.etSearch.setText("") }
    }

    /** The tabs come once the list component config is stored, which their rows are styled by. */
    override fun initData() {
        val pageConfigViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PageConfigViewModel::class.java)
        // The view model is activity-scoped, so this config is the one other fragments of the
        // activity see.
        pageConfigViewModel.componentConfigData.observe(viewLifecycleOwner) {
            // The isAdded check stops later emissions from replacing the list page again; the
            // category lists read LocalStorageTools.getNftComponentConfig() with !!, so they need
            // a stored config before they are created.
            if (it != null && !listPage.isAdded) {
                childFragmentManager.beginTransaction().replace(R.id.fl_container, listPage).commit()
            }
        }
        pageConfigViewModel.fetchComponentConfig(true)
    }

    /** Every category tab lists from page 1 with the current keyword. */
    fun reloadList() {
        // Before the tabs are built, pages is empty and this does nothing.
        listPage.pages.forEach { (it as YTXBasePageNftMarketListPageV3Fragment).reload() }
    }
}
