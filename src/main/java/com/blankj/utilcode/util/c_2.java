package com.blankj.utilcode.util;

import com.tencent.smtt.sdk.TbsListener;

/**
 * X5 内核下载与安装进度
 */
public final class c_2 implements TbsListener {
    @Override
    public void onDownloadFinish(int code) {
        LogUtils.dTag("X5Helper", "onDownloadFinish: " + code);
    }

    @Override
    public void onInstallFinish(int code) {
        LogUtils.dTag("X5Helper", "onInstallFinish: " + code);
    }

    @Override
    public void onDownloadProgress(int progress) {
        LogUtils.dTag("X5Helper", "onDownloadProgress: " + progress);
    }
}
