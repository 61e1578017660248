/*
 * Member centre with two pages, collectibles (list type 1) and blind boxes (list type 2), plus a
 * chain account switch and a grid toggle. The pages are created only once the component config has
 * arrived, because their adapters are built from the stored config. The grid toggle keeps its
 * state in gridMode and pushes it to the pages already attached.
 */
package com.google.common.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.handlers.ChainAccountSwitchListener
import com.google.base.BaseFragment
import com.google.common.R
import com.google.common.databinding.YtxBasePageMemberNftBoxListFragmentBinding
import com.google.common.ui.dialog.YTXDialogFragmentSwitchChainAccount
import com.google.common.viewmodel.PageConfigViewModel

/**
 * 会员中心：我的藏品与我的盲盒两页，链账户切换，网格/单列切换
 */
class YTXBasePageMemberNftBoxListFragment : BaseFragment() {

    lateinit var mViewDataBinding: YtxBasePageMemberNftBoxListFragmentBinding
    /**
     * Passed to the chain switch dialog as the current selection.
     */
    var selectedChainId: Int? = null
    /**
     * Holds the page fragments in pager order. An empty list also means the pages are not built
     * yet.
     */
    val listFragments = mutableListOf<YTXBasePageMemberNftListFragment>()
    var gridMode = false

    override fun getLayoutId(): Int = R.layout.ytx_base_page_member_nft_box_list_fragment

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageMemberNftBoxListFragmentBinding
        // Tab labels only move the pager: 0 is collectibles, 1 is boxes.
        mViewDataBinding.tvTabNft.setOnClickListener { mViewDataBinding.viewPager.currentItem = 0 }
        mViewDataBinding.tvTabBox.setOnClickListener { mViewDataBinding.viewPager.currentItem = 1 }
        mViewDataBinding.chainSwitchView.setOnClickListener { showChainSwitch() }
        mViewDataBinding.ivGridMode.setOnClickListener {
            gridMode = !gridMode
            mViewDataBinding.ivGridMode.isSelected = gridMode
            // Only attached fragments are updated, because setGridMode touches their view binding.
            listFragments.filter { it.isAdded }.forEach { it.setGridMode(gridMode) }
        }
    }

    override fun initData() {
        showLoading()
        val pageConfigViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PageConfigViewModel::class.java)
        // Every non-null config emission calls buildPages; the guard inside makes it run only
        // once.
        pageConfigViewModel.componentConfigData.observe(this, Observer { if (it != null) buildPages() })
        pageConfigViewModel.fetchComponentConfig(true)
    }

    // 列表项按藏品组件配置绘制，配置到达后才建列表页
    private fun buildPages() {
        if (listFragments.isNotEmpty()) return
        listFragments.add(YTXBasePageMemberNftListFragment.newInstance(1))
        listFragments.add(YTXBasePageMemberNftListFragment.newInstance(2))
        // The adapter hands back the held instances instead of new ones, so listFragments and the
        // pager share the same fragments.
        mViewDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = listFragments.size
            override fun createFragment(position: Int): Fragment = listFragments[position]
        }
    }

    private fun showChainSwitch() {
        // The switch view is marked selected while the chain dialog is shown.
        mViewDataBinding.chainSwitchView.isSelected = true
        YTXDialogFragmentSwitchChainAccount.newInstance(selectedChainId)
            .setOnAccountSwitchListener(ChainAccountSwitchListener(this))
            .show(childFragmentManager, "switchChainAccount")
    }
}
