package com.bumptech.glide.manager;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.sdk.QbSdk;

import kotlinx.coroutines.internal.Symbol;

/**
 * 路由与弹窗工具; 实例用作 X5 环境初始化回调
 */
public final class g_2 implements QbSdk.PreInitCallback {
    // What a send node returns when its waiting sender was resumed
    public static final Object d = new Symbol("RESUME_TOKEN");

    // Opens the page of a route path or link; its query goes along as extras. Null or empty does nothing.
    public static void e(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        ARouter.getInstance().build(Uri.parse(url)).navigation();
    }

    @Override
    public void onCoreInitFinished() {
        LogUtils.dTag("X5Helper", "initX5Environment onCoreInitFinished");
    }

    @Override
    public void onViewInitFinished(boolean isX5) {
        LogUtils.dTag("X5Helper", "initX5Environment onViewInitFinished: " + isX5);
    }
}
