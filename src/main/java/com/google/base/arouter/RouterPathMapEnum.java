/*
 * Each constant ties an H5 route path to an ARouter path; the H5 path is null when the page has no
 * H5 form. A constant also records whether its path is an activity and which query parameters the
 * page reads as ints. findByUrl cuts a link down to its hash route with routeOf and takes its
 * path, then findByPath compares it with both paths in declaration order, so the first constant
 * wins when two share a path.
 */
package com.google.base.arouter;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * H5 页面路径与原生 ARouter 路径的映射
 */
public enum RouterPathMapEnum {
    /**
     * All three detail entries open NftDetailActivity, so findByPath on that native path always
     * gives NFT_DETAIL, the first declared.
     */
    NFT_DETAIL("/pages/nftCollection/index", "/common/activity/NftDetailActivity", true, "extra", "type"),
    NFT_BOX_DETAIL("/pages/nftCollection/nftbox", "/common/activity/NftDetailActivity", true, "extra", "type"),
    MEMBER_NFT_DETAIL("/users/my_nft_detail", "/common/activity/NftDetailActivity", true, "extra", "type"),
    MEMBER_CENTER("/users/memberCenter", "/common/activity/MemberNftListActivity", true),
    NFT_MARKET_RECORD_LIST("/nft_market/record_list", "/common/activity/NftMarketDetailListActivity", true, "type"),
    CUSTOM_PAGE(null, "/common/activity/CustomPageActivity", true),
    NOTICE_SEARCH(null, "/common/activity/NoticeSearchActivity", true),
    NOTICE(null, "/common/activity/NoticeActivity", true),
    NFT_MARKET_CATEGORY(null, "/common/activity/NftMarketCategoryActivity", true),
    NFT_ALBUM_DETAIL_LIST(null, "/common/activity/NftAlbumDetailListActivity", true),
    MEMBER_BOX_LIST(null, "/common/activity/MemberBoxListActivity", true),
    BOX_OPEN(null, "/common/activity/BoxOpenActivity", true),
    LOGIN(null, "/common/activity/LoginActivity", true),
    RESET_PASSWORD(null, "/common/activity/RegisterResetPwdActivity", true),
    MAIN(null, "/app/activity/MainActivity", true),
    WEB_VIEW(null, "/app/activity/WebViewActivity", true);

    public final String h5Path;
    public final String path;
    public final boolean isActivity;
    // The query parameters that the page reads as numbers
    public final List<String> intParams;

    RouterPathMapEnum(String h5Path, String path, boolean isActivity, String... intParams) {
        this.h5Path = h5Path;
        this.path = path;
        this.isActivity = isActivity;
        // With no trailing arguments the varargs array is empty, so intParams is empty and every
        // query value goes as a String.
        this.intParams = Arrays.asList(intParams);
    }

    /**
     * The route part of a link: the hash route of an H5 link ("https://h5/#/pages/a?id=1"), else the link itself.
     */
    public static String routeOf(String url) {
        if (url == null) {
            return null;
        }
        int hash = url.indexOf("#/");
        return hash >= 0 ? url.substring(hash + 1) : url;
    }

    // Matches the path of a link (H5 link, H5 path or native path), its query left out.
    public static RouterPathMapEnum findByUrl(String url) {
        String route = routeOf(url);
        if (route == null || route.isEmpty()) {
            return null;
        }
        return findByPath(Uri.parse(route).getPath());
    }

    public static RouterPathMapEnum findByPath(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        // The query is cut off here as well, so a raw path such as "/users/memberCenter?x=1" can
        // be passed in directly.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        for (RouterPathMapEnum item : values()) {
            // A null h5Path never equals the non-null path, so constants without an H5 form match
            // only on their native path.
            if (path.equals(item.h5Path) || path.equals(item.path)) {
                return item;
            }
        }
        return null;
    }
}
