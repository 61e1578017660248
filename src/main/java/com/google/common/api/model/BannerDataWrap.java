/*
 * Adapts one CustomViewBannerData.Content.Data item to BannerItem. getXBannerUrl forwards the
 * item's getUrl, and the title is always empty. A null item is accepted by the constructor and
 * fails only when getXBannerUrl dereferences it.
 */
package com.google.common.api.model;

import banner.BannerItem;

public class BannerDataWrap implements BannerItem {

    private CustomViewBannerData.Content.Data data;

    public BannerDataWrap(CustomViewBannerData.Content.Data data) {
        this.data = data;
    }

    public CustomViewBannerData.Content.Data getData() {
        return data;
    }

    public Object getXBannerUrl() {
        return data.getUrl();
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }
}
