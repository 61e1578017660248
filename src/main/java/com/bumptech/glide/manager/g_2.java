package com.bumptech.glide.manager;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.sdk.QbSdk;

/**
 * 路由与弹窗工具; 实例用作 X5 环境初始化回调
 */
public final class g_2 implements QbSdk.PreInitCallback {
    @Override
    public void onCoreInitFinished() {
        LogUtils.dTag("X5Helper", "initX5Environment onCoreInitFinished");
    }

    @Override
    public void onViewInitFinished(boolean isX5) {
        LogUtils.dTag("X5Helper", "initX5Environment onViewInitFinished: " + isX5);
    }
}
