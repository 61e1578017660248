/*
 * Hosts YTXBasePageMemberBoxListFragment in fl_container and forwards the intent's "id" extra as
 * the fragment's "id" argument.
 */
package com.google.common.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.base.BaseActivity
import com.google.common.R

/**
 * 我的盲盒；extra "id" 为盲盒 id，只列该盲盒
 */
@Route(path = "/common/activity/MemberBoxListActivity")
class YTXBasePageMemberBoxListActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.ytx_base_page_member_box_list_activity

    override fun initView(binding: ViewDataBinding) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, YTXBasePageMemberBoxListFragment().apply {
                // A missing extra puts null in the bundle, and the fragment then lists all boxes.
                arguments = Bundle().apply { putString("id", intent.getStringExtra("id")) }
            })
            .commit()
    }
}
