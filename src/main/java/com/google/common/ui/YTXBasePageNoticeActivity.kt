/*
 * Shows the notice center by putting a new YTXBasePageNoticeFragment into the layout's container.
 */
package com.google.common.ui

import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.base.BaseActivity
import com.google.common.R

/**
 * 消息中心
 */
@Route(path = "/common/activity/NoticeActivity")
class YTXBasePageNoticeActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.ytx_base_page_notice_activity

    override fun initView(binding: ViewDataBinding) {
        // replace, not add, so a fragment already in the container is swapped out rather than
        // stacked.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, YTXBasePageNoticeFragment())
            .commit()
    }
}
