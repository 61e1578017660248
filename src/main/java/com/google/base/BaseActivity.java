/*
 * Binds the layout from getLayoutId through data binding, registers for EventBus, then calls
 * initView with the binding and initData, skipping initData when initView has finished the
 * activity. It also owns the one loading dialog that showLoading and hideLoading share, which
 * BaseFragment reaches through its host.
 */
package com.google.base;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ActionData;

/**
 * 页面基类: 绑定布局, 再依次调用 initView 与 initData
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Built on the first showLoading and reused after that; hidden in onDestroy.
     */
    private Dialog loadingDialog;

    protected abstract int getLayoutId();

    protected void initView(ViewDataBinding binding) {
    }

    protected void initData() {
    }

    protected boolean useDefaultStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useDefaultStatusBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        // Registered before initView so events posted during setup reach onMessageEvent; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        initView(binding);
        if (!isFinishing()) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActionData<Object> actionData) {
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            // The dialog cannot be cancelled, so back does not close it; only hideLoading does.
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
