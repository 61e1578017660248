/*
 * Shows the personal center page and keeps it in step with user and configuration data held in
 * activity-scoped view models. initData registers observers on the page config and user LiveData,
 * then starts the loads whose results those observers receive, so the observers are in place
 * before data arrives. onHiddenChange sets the status bar style from the stored header color. When
 * the fragment becomes visible for a logged-in user, it also fetches account info and refreshes
 * user data again.
 */
package com.google.common.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import api.AuthorService
import com.google.base.BaseFragment
import com.google.base.http.NetManager
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.api.model.BasePageDiyConfigData
import com.google.common.databinding.YtxBasePagePersonalCenterBinding
import com.google.common.enums.PageListTypeEnum
import com.google.common.tools.LocalStorageTools
import com.google.common.viewmodel.PageConfigViewModel
import com.google.common.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar
import observers.PageConfigObserver
import app.ui.observer.PageDataObserver
import app.ui.observer.PageDataObserver2
import subscribers.AccountInfoSubscriber

class YTXBasePagePersonalCenterFragment : BaseFragment() {

    companion object {
        const val defaultCode = 0
    }

    lateinit var mViewDataBinding: YtxBasePagePersonalCenterBinding
    var pageConfig: BasePageDiyConfigData? = null
    lateinit var mUserViewModel: UserViewModel
    lateinit var mPageConfigViewModel: PageConfigViewModel

    override fun getLayoutId(): Int {
        return R.layout.ytx_base_page_personal_center
    }

    override fun initView(binding: ViewDataBinding) {
        this.mViewDataBinding = binding as YtxBasePagePersonalCenterBinding
    }

    override fun initData() {
        // Both view models are scoped to the host activity, so this fragment shares their
        // instances with anything else that gets them from that activity.
        mUserViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(UserViewModel::class.java)
        mPageConfigViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PageConfigViewModel::class.java)

        // The observers use the activity as lifecycle owner, so they stay active for the whole
        // life of the activity, not just while this fragment is shown.
        mPageConfigViewModel.personalCenterData.value.observe(
            this.requireActivity(),
            PageConfigObserver(this, 3)
        )
        mUserViewModel.getPageData().observe(
            this.requireActivity(),
            PageDataObserver(this, 4)
        )
        mUserViewModel.getUserState().observe(
            this.requireActivity(),
            PageDataObserver2(this, 6)
        )
        mUserViewModel.userInfo.observe(
            this.requireActivity(),
            PageDataObserver2(this, 6)
        )

        // The same personalCenterData value observed above is passed as the load target, which is
        // why the observer is attached before this call.
        mPageConfigViewModel.loadPageListConfig(
            true,
            null,
            PageListTypeEnum.PERSONAL_CENTER,
            BasePageDiyConfigData::class.java,
            mPageConfigViewModel.personalCenterData.value
        )
        mUserViewModel.refreshPageData()
        mUserViewModel.refreshUserState()
        mUserViewModel.refreshUserInfo()
    }

    override fun onHiddenChange(hidden: Boolean) {
        super.onHiddenChange(hidden)
        val setting = LocalStorageTools.getPersonalCenterConfig()
        var blackBG = true
        // The status bar uses a dark font unless a header color other than black is configured; a
        // missing config falls back to black and so keeps the dark font.
        if ("black" != (setting?.config?.headerSetting?.headerColor ?: "black")) {
            blackBG = false
        }

        val immersionBar = ImmersionBar.with(this)
        immersionBar.fullScreen(false)
        immersionBar.navigationBarEnable(true)
        immersionBar.statusBarDarkFont(blackBG)
        immersionBar.init()

        if (!hidden && LocalStorageTools.isLoggedIn()) {
            // Account info is requested through AuthorService, composed with
            // RxThreadHelper.observableToMain() and subscribed with a subscriber that holds the
            // user view model; user state is reloaded only if it has not been loaded yet.
            NetManager.sInstance.getService(AuthorService::class.java).getAccountInfo()
                .compose(
                    RxThreadHelper.observableToMain()
                )
                .subscribe(
                    AccountInfoSubscriber(mUserViewModel)
                )
            mUserViewModel.refreshPageData()
            if (!LocalStorageTools.userStateLoaded) {
                mUserViewModel.refreshUserState()
            }
            mUserViewModel.refreshUserInfo()
        }

        this.mViewDataBinding.ytxCustomViewUserInfo.refreshUserInfo(false)
    }
}
