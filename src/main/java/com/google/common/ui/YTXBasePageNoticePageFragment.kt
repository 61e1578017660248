/*
 * Shows one notice type as two tabs, newest first and oldest first, each a
 * YTXBasePageNoticePageListFragment for that type. newInstance stores the type in the arguments,
 * initView builds both lists from it, and the indicator and selectTab drive the same pager.
 */
package com.google.common.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.handlers.NoticePageTabAdapter
import com.google.base.BaseFragment
import com.google.common.R
import com.google.common.databinding.YtxBasePageNoticePageFragmentBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 一类公告：最新、最早两页
 */
class YTXBasePageNoticePageFragment : BaseFragment() {

    companion object {
        fun newInstance(type: Int) = YTXBasePageNoticePageFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }

    lateinit var mViewDataBinding: YtxBasePageNoticePageFragmentBinding
    val pages = mutableListOf<Fragment>()
    val titles = mutableListOf<String>()

    override fun getLayoutId(): Int = R.layout.ytx_base_page_notice_page_fragment

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageNoticePageFragmentBinding
        // getInt on a bundle gives 0 when the key is absent, so the fallback of 1 applies only
        // when there are no arguments at all.
        val type = arguments?.getInt("type") ?: 1
        // orderType 2 新到旧，1 旧到新
        pages.add(YTXBasePageNoticePageListFragment.newInstance(type, 2))
        pages.add(YTXBasePageNoticePageListFragment.newInstance(type, 1))
        // Titles follow the order of pages: index 0 is the latest list and 1 the earliest.
        titles.add(getString(com.google.i18n.R.string.notice_order_latest))
        titles.add(getString(com.google.i18n.R.string.notice_order_earliest))
        mViewDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        mViewDataBinding.magicIndicator.navigator = CommonNavigator(requireContext()).also {
            it.adapter = NoticePageTabAdapter(this)
        }
        ViewPagerHelper.bind(mViewDataBinding.magicIndicator, mViewDataBinding.viewPager)
    }

    /**
     * 0 selects newest first, 1 oldest first.
     */
    fun selectTab(index: Int) {
        mViewDataBinding.viewPager.currentItem = index
    }
}
