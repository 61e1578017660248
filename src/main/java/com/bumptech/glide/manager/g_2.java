/*
 * Static helpers that open a link either as a native ARouter page or in WebViewActivity, show the
 * airdrop and confirm dialogs, and remove a tagged fragment; an instance serves as the X5 init
 * callback. e resolves the link through RouterPathMapEnum and falls back to the web page, which it
 * starts from the application context. The dialog helpers only pass the FragmentManager on.
 */
package com.bumptech.glide.manager;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.web.config.WebUrlConfig;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.google.app.ui.WebViewActivity;
import com.google.base.arouter.RouterPathMapEnum;
import com.google.common.api.model.AirdropListData;
import com.google.common.ui.dialog.YTXDialogFragmentAirdrop;
import com.google.common.ui.dialog.YTXDialogFragmentAlert;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.sdk.QbSdk;

import kotlinx.coroutines.internal.Symbol;

/**
 * 路由与弹窗工具; 实例用作 X5 环境初始化回调
 */
public final class g_2 implements QbSdk.PreInitCallback {
    // What a send node returns when its waiting sender was resumed
    public static final Object d = new Symbol("RESUME_TOKEN");

    // Opens the native page of a route path or H5 link, its query going along as extras (Int where the page reads a
    // number, else String); any other link or H5 path opens the web page. Null or empty does nothing.
    public static void e(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // Only the path is compared, so "/pages/nftCollection/index?extra=5" finds NFT_DETAIL; a
        // path that no constant has gives null and goes to the web page.
        RouterPathMapEnum route = RouterPathMapEnum.findByUrl(url);
        if (route != null && route.isActivity) {
            // The query is read from the route part, so for an H5 link with "#/pages/a?id=1" the
            // parameters after the hash are used, not any before it.
            Uri uri = Uri.parse(RouterPathMapEnum.routeOf(url));
            Postcard postcard = ARouter.getInstance().build(route.path);
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                // One to nine digits with an optional minus always fit an int, so parseInt cannot
                // overflow: "type=3" on NFT_DETAIL goes as int 3, while "type=abc", an empty value
                // or a ten-digit value goes as a String.
                if (route.intParams.contains(name) && value.matches("-?\\d{1,9}")) {
                    postcard.withInt(name, Integer.parseInt(value));
                } else {
                    postcard.withString(name, value);
                }
            }
            postcard.navigation();
            return;
        }
        // The intent is started from the application context rather than an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is added.
        Intent intent = new Intent(Utils.getApp(), WebViewActivity.class)
                .putExtra("url", WebUrlConfig.INSTANCE.resolveUrl(url, true))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    // Removes the dialog shown under the tag, if any.
    // Shows the airdrop dialog listing the records.
    public static void l(FragmentManager fragmentManager, AirdropListData data) {
        YTXDialogFragmentAirdrop.show(fragmentManager, data);
    }

    public static void j(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A DialogFragment is dismissed so that its dialog closes as well; any other fragment
        // under the tag is only removed. Both paths allow state loss, so a call after the state
        // was saved does not throw. When nothing is under the tag, nothing happens.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        } else if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    // Shows the confirm dialog with the message; the listener takes confirm and cancel.
    public static void m(FragmentManager fragmentManager, String message, YTXDialogFragmentAlert.OnAlertClickListener listener) {
        YTXDialogFragmentAlert.show(fragmentManager, message, listener);
    }

    @Override
    public void onCoreInitFinished() {
        LogUtils.dTag("X5Helper", "initX5Environment onCoreInitFinished");
    }

    /**
     * Both init callbacks only write a debug log under the X5Helper tag.
     */
    @Override
    public void onViewInitFinished(boolean isX5) {
        LogUtils.dTag("X5Helper", "initX5Environment onViewInitFinished: " + isX5);
    }
}
