/*
 * Splits the notice center into two tabs by notice type, each a YTXBasePageNoticePageFragment that
 * in turn splits by order. The pager, indicator and selectTab share the pages list, with titles
 * labelling pages by index.
 */
package com.google.common.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.handlers.NoticeTabAdapter
import com.google.base.BaseFragment
import com.google.common.R
import com.google.common.databinding.YtxBasePageNoticeFragmentBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 消息中心：按公告类型分页
 */
class YTXBasePageNoticeFragment : BaseFragment() {

    lateinit var mViewDataBinding: YtxBasePageNoticeFragmentBinding
    val pages = mutableListOf<Fragment>()
    val titles = mutableListOf<String>()

    override fun getLayoutId(): Int = R.layout.ytx_base_page_notice_fragment

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageNoticeFragmentBinding
        // 类型 1 公告，2 活动
        pages.add(YTXBasePageNoticePageFragment.newInstance(1))
        pages.add(YTXBasePageNoticePageFragment.newInstance(2))
        titles.add(getString(com.google.i18n.R.string.notice_type_announcement))
        titles.add(getString(com.google.i18n.R.string.notice_type_activity))
        // The adapter reads pages live and hands out the prebuilt instances, so pages is filled
        // before the adapter is set.
        mViewDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        mViewDataBinding.magicIndicator.navigator = CommonNavigator(requireContext()).also {
            it.adapter = NoticeTabAdapter(this)
        }
        ViewPagerHelper.bind(mViewDataBinding.magicIndicator, mViewDataBinding.viewPager)
    }

    /**
     * Index 0 is the announcement tab and 1 the activity tab, the order they were added in.
     */
    fun selectTab(index: Int) {
        mViewDataBinding.viewPager.currentItem = index
    }
}
