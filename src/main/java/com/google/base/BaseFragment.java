/*
 * Inflates the getLayoutId binding with the view lifecycle as its owner, calls initView from
 * onCreateView and initData from onViewCreated, and keeps an EventBus registration from onCreate
 * to onDestroy. onVisibleChanged joins two signals: resume and pause count only while the fragment
 * is not hidden, and onHiddenChanged reports the opposite of hidden. Pages switched by hide and
 * show, as MainActivity does, therefore get one call per change. The loading helpers forward to
 * the host when it is a BaseActivity and do nothing otherwise.
 */
package com.google.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ActionData;

/**
 * Fragment 基类: 绑定布局, 再依次调用 initView 与 initData; 可见性变化回调 onVisibleChanged
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected void initView(ViewDataBinding binding) {
    }

    protected void initData() {
    }

    protected boolean useDefaultStatusBar() {
        return true;
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The binding stops observing when the view is destroyed, which can come before the
        // fragment itself is gone.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still resumes and pauses with its activity; this check keeps those
        // calls from reporting it visible or gone.
        if (!isHidden()) {
            onVisibleChanged(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onVisibleChanged(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onHiddenChange(hidden);
        onVisibleChanged(!hidden);
    }

    protected void onHiddenChange(boolean hidden) {
    }

    protected void onVisibleChanged(boolean visible) {
        // The status bar is set again each time a page becomes visible, since pages shown in turn
        // share one window.
        if (visible && useDefaultStatusBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    /**
     * Like the one in BaseActivity, this gives EventBus a subscriber method so that register does
     * not fail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActionData<Object> actionData) {
    }

    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
