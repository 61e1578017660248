/*
 * Login screen with two tabs, SMS and password, each a YTXRegisterLoginContentFragment. initView
 * reads redirectUrl, fills the paired title and fragment lists and binds them to the pager and tab
 * strip. initData observes the login page config with PageDataObserver code 1 and the user data
 * with PageDataObserver2 code 2.
 */
package com.google.common.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.observer.PageDataObserver
import app.ui.observer.PageDataObserver2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.base.BaseActivity
import com.google.common.R
import com.google.common.adapter.CommonPageAdapter
import com.google.common.databinding.YtxBasePageLoginActivityBinding
import com.google.common.viewmodel.PageConfigViewModel
import com.google.common.viewmodel.UserViewModel
import com.google.i18n.R as I18nR

/**
 * 登录页: 背景、logo 与页签由登录页配置决定, 页签为短信登录与密码登录; 登录后打开 redirectUrl
 */
@Route(path = "/common/activity/LoginActivity")
class YTXBasePageLoginActivity : BaseActivity() {

    lateinit var mViewDataBinding: YtxBasePageLoginActivityBinding
    lateinit var pageConfigViewModel: PageConfigViewModel
    lateinit var mUserViewModel: UserViewModel

    val logoType = "logo"
    val tabType = "tab"

    /** 页签对应的登录方式, 与配置的 loginType 比较 */
    val loginTypes = arrayOf("sms", "password")
    /**
     * tabTitles and tabFragments are paired by index, and both follow the order of loginTypes.
     */
    val tabTitles = mutableListOf<String>()
    val tabFragments = mutableListOf<Fragment>()

    @JvmField
    var redirectUrl: String? = null

    override fun getLayoutId(): Int = R.layout.ytx_base_page_login_activity

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageLoginActivityBinding
        // Stays null when the caller passes no "redirectUrl" extra.
        redirectUrl = intent.getStringExtra("redirectUrl")
        tabTitles.add(getString(I18nR.string.login_tab_sms))
        tabTitles.add(getString(I18nR.string.login_tab_password))
        // Content type 0 is the SMS tab and 1 the password tab, matching loginTypes[0] and
        // loginTypes[1].
        tabFragments.add(YTXRegisterLoginContentFragment.newInstance(0))
        tabFragments.add(YTXRegisterLoginContentFragment.newInstance(1))
        initTabs()
    }

    fun initTabs() {
        // Both lists must be filled before this line, because the adapter is built from them here.
        mViewDataBinding.viewPager.adapter = CommonPageAdapter(supportFragmentManager, tabFragments, tabTitles)
        // The tab strip takes its tabs from the pager's adapter, so it must be attached after the
        // adapter is set.
        mViewDataBinding.tabLayout.setViewPager(mViewDataBinding.viewPager)
    }

    override fun initData() {
        pageConfigViewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PageConfigViewModel::class.java)
        mUserViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(UserViewModel::class.java)
        // Observer code 1 receives the login page config. The config decides the background, logo
        // and tabs.
        pageConfigViewModel.loginConfigLiveData.observe(this, PageDataObserver(this, 1))
        // 登录成功后实名信息刷新, 随即关闭
        mUserViewModel.getPageData().observe(this, PageDataObserver2(this, 2))
    }
}
