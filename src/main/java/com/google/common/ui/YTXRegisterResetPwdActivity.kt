/*
 * Opens the register or change-password screen: pageType picks the title text and the mode of the
 * YTXRegisterLoginContentFragment put into the content container. initData observes the login
 * config and the user state of view models scoped to this activity, through page observers that
 * receive the activity.
 */
package com.google.common.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.observer.PageDataObserver
import app.ui.observer.PageDataObserver2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.base.BaseActivity
import com.google.common.R
import com.google.common.databinding.YtxRegisterResetPwdActivityBinding
import com.google.common.viewmodel.PageConfigViewModel
import com.google.common.viewmodel.UserViewModel
import com.google.i18n.R as I18nR

/**
 * 注册 (pageType 3) 与修改密码 (其他 pageType) 页, 表单为 [YTXRegisterLoginContentFragment] 的模式 2 与 3
 */
@Route(path = "/common/activity/RegisterResetPwdActivity")
class YTXRegisterResetPwdActivity : BaseActivity() {

    lateinit var mViewDataBinding: YtxRegisterResetPwdActivityBinding

    val titleType = "title"
    val inputType = "inp"
    val hintType = "hint"
    val agreementType = "agreement"

    @JvmField
    var pageType = 3

    override fun getLayoutId(): Int = R.layout.ytx_register_reset_pwd_activity

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxRegisterResetPwdActivityBinding
        // 路由参数为字符串
        pageType = intent.getStringExtra("pageType")?.toIntOrNull() ?: intent.getIntExtra("pageType", 3)
        // pageType 3 gives the register title and form mode 2; every other value gives change
        // password and mode 3.
        mViewDataBinding.tvHint.setText(if (pageType == 3) I18nR.string.title_register_newer else I18nR.string.modify_password)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, YTXRegisterLoginContentFragment.newInstance(if (pageType == 3) 2 else 3))
            .commit()
    }

    override fun initData() {
        val pageConfigViewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PageConfigViewModel::class.java)
        val userViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(UserViewModel::class.java)
        pageConfigViewModel.loginConfigLiveData.observe(this, PageDataObserver(this, 5))
        // 注册或改密成功即登录, 登录态为 true 时关闭
        userViewModel.getUserState().observe(this, PageDataObserver2(this, 7))
    }
}
