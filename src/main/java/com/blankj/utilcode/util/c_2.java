package com.blankj.utilcode.util;

import com.alibaba.fastjson2.util.Fnv;
import com.tencent.smtt.sdk.TbsListener;

import kotlinx.coroutines.internal.Symbol;

/**
 * X5 内核下载与安装进度
 */
public final class c_2 implements TbsListener {
    // Channel slot and offer/poll results, compared by identity
    public static final Object g = new Symbol("EMPTY");
    public static final Object h = new Symbol("OFFER_SUCCESS");
    public static final Object i = new Symbol("OFFER_FAILED");
    public static final Object j = new Symbol("POLL_FAILED");

    // fastjson2's 64-bit hash of a field or type name
    public static long s(String name) {
        return Fnv.hashCode64(name);
    }

    // The same hash with case, '_', '-' and spaces ignored
    public static long t(String name) {
        return Fnv.hashCode64LCase(name);
    }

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
