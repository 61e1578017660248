/*
 * Hosts a custom page chosen by the id intent extra. initView rejects a missing or empty id with a
 * toast and closes the screen; otherwise it places a YTXCustomPageFragment for that id in
 * fl_container. initData observes customPageData and asks PageConfigViewModel to load the same
 * page id.
 */
package com.google.common.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.google.base.BaseActivity
import com.google.common.R
import com.google.common.databinding.YtxActivityCustomPageBinding
import com.google.common.viewmodel.PageConfigViewModel
import com.google.i18n.R.string

@Route(path = "/common/activity/CustomPageActivity")
class YTXCustomPageActivity : BaseActivity() {

    companion object {
        const val defaultCode = 0
    }

    lateinit var viewBinding: YtxActivityCustomPageBinding
    var pageId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.ytx_activity_custom_page
    }

    override fun initData() {
        val pageConfigViewModel =
            ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
            ).get(PageConfigViewModel::class.java)
        pageConfigViewModel.customPageData.value.observe(
            this,
            PageDataObserver(this, 3)
        )
        pageConfigViewModel.loadCustomPage(pageId, false)
    }

    override fun initView(binding: ViewDataBinding) {
        viewBinding = binding as YtxActivityCustomPageBinding
        // pageId has to be set here because initData passes it to loadCustomPage.
        pageId = intent.getStringExtra("id") ?: ""
        if (pageId.isEmpty()) {
            ToastUtils.showShort(string.toast_params_error)
            this.finish()
            return
        }
        // commitNowAllowingStateLoss runs the replace synchronously and does not throw if the
        // activity state has already been saved.
        this.supportFragmentManager.beginTransaction()
            .replace(
                R.id.fl_container,
                YTXCustomPageFragment.Factory.newInstance(pageId)
            ).commitNowAllowingStateLoss()
    }
}
