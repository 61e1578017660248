/*
 * Top-level list settings that group the other AllList style holders with a score name, a banner
 * style string and two flags. Every nested type it holds must itself be Serializable, or
 * serializing an instance would throw NotSerializableException.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 全局列表配置
 */
public class AllListData implements Serializable {
    private String bannerStyle;
    private String scoreName;
    /**
     * Both flags read false when never set; their getters drop the get prefix and keep the field
     * names.
     */
    private boolean isOpenRegisterCode;
    private boolean isAlwaysShow;
    private AllListOtherData otherData;
    private AllListTitleStyleData titleStyle;
    private AllListButtonStyleData buttonStyle;
    /**
     * Reuses AllListButtonStyleData, so normal and trade-list buttons share one shape of settings.
     */
    private AllListButtonStyleData tradeListButtonStyle;
    private AllListCouponData couponStyle;
    private AllListTagStyleData tagStyle;
    private AllListFooterData footerData;
    private AppConfig appConfig;

    public String getBannerStyle() {
        return bannerStyle;
    }

    public String getScoreName() {
        return scoreName;
    }

    public boolean isOpenRegisterCode() {
        return isOpenRegisterCode;
    }

    public boolean isAlwaysShow() {
        return isAlwaysShow;
    }

    public AllListOtherData getOtherData() {
        return otherData;
    }

    public AllListTitleStyleData getTitleStyle() {
        return titleStyle;
    }

    public AllListButtonStyleData getButtonStyle() {
        return buttonStyle;
    }

    public AllListButtonStyleData getTradeListButtonStyle() {
        return tradeListButtonStyle;
    }

    public AllListCouponData getCouponStyle() {
        return couponStyle;
    }

    public AllListTagStyleData getTagStyle() {
        return tagStyle;
    }

    public AllListFooterData getFooterData() {
        return footerData;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }
}
