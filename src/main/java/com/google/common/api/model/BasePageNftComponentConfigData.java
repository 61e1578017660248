/*
 * Holds one page component's configuration as read-only data: an id, a type and an update time as
 * text, a Config of layout numbers and style strings, and an untyped content list. Config nests a
 * TypeSetting, which holds two TypeStyle entries. Reaching a button font size therefore means
 * walking getConfig().getTypeSetting().get$1().getBtnFontSize(), and any link in that chain may be
 * null. No constructor or setter assigns any field, so values arrive only through reflection-based
 * binding or Java deserialization. Every nested class is Serializable, so the whole tree can be
 * serialized together.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 藏品组件配置
 */
public class BasePageNftComponentConfigData implements Serializable {
    /**
     * Fields left unset keep Java defaults: null for strings and references, 0 for ints and false
     * for the boolean. A key missing from input therefore reads as 0 or false rather than failing.
     */
    private String id;
    private String type;
    private String updateTime;
    private Config config;
    /**
     * Elements are plain Object, so the caller must inspect and cast or convert each entry before
     * use; nothing here fixes their type.
     */
    private List<Object> content;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object.
     */
    public List<Object> getContent() {
        return content;
    }

    /**
     * Static nested class, so it can be created without an outer instance, which reflective
     * binders require.
     */
    public static class Config implements Serializable {
        private int pageMargin;
        private int imgRadius;
        private int statusRadius;
        private int titleFontSize;
        private int stockFontSize;
        private int stockRadius;
        private int statusFontSize;
        private int priceFontSize;
        private int imgStyle;
        private String nftMarketValue;
        private String homeImg;
        private String tabColor;
        private String statusBackground;
        private String statusBgImage;
        private String titleColor;
        private String titleFontWeight;
        private String stockColor;
        private String stockDescColor;
        private String statusBgColor;
        private String statusBgColorGradient;
        private String statusColor;
        private String priceColor;
        private String statusNotStarted;
        private String statusStarted;
        private String statusSellOut;
        /**
         * The getter isShowStock maps to the JavaBeans property showStock, while field-based
         * binding uses the name isShowStock. A binder must use the naming rule that matches the
         * input key, or the value stays false.
         */
        private boolean isShowStock;
        private TypeSetting typeSetting;

        public int getPageMargin() {
            return pageMargin;
        }

        public int getImgRadius() {
            return imgRadius;
        }

        public int getStatusRadius() {
            return statusRadius;
        }

        public int getTitleFontSize() {
            return titleFontSize;
        }

        public int getStockFontSize() {
            return stockFontSize;
        }

        public int getStockRadius() {
            return stockRadius;
        }

        public int getStatusFontSize() {
            return statusFontSize;
        }

        public int getPriceFontSize() {
            return priceFontSize;
        }

        public int getImgStyle() {
            return imgStyle;
        }

        public String getNftMarketValue() {
            return nftMarketValue;
        }

        public String getHomeImg() {
            return homeImg;
        }

        public String getTabColor() {
            return tabColor;
        }

        public String getStatusBackground() {
            return statusBackground;
        }

        public String getStatusBgImage() {
            return statusBgImage;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public String getTitleFontWeight() {
            return titleFontWeight;
        }

        public String getStockColor() {
            return stockColor;
        }

        public String getStockDescColor() {
            return stockDescColor;
        }

        public String getStatusBgColor() {
            return statusBgColor;
        }

        public String getStatusBgColorGradient() {
            return statusBgColorGradient;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public String getPriceColor() {
            return priceColor;
        }

        public String getStatusNotStarted() {
            return statusNotStarted;
        }

        public String getStatusStarted() {
            return statusStarted;
        }

        public String getStatusSellOut() {
            return statusSellOut;
        }

        public boolean isShowStock() {
            return isShowStock;
        }

        public TypeSetting getTypeSetting() {
            return typeSetting;
        }
    }

    /**
     * Holds two TypeStyle entries in the fields $1 and $3. The getters keep the dollar sign, so
     * the bean property names derived from them are also $1 and $3.
     */
    public static class TypeSetting implements Serializable {
        private TypeStyle $1;
        private TypeStyle $3;

        public TypeStyle get$1() {
            return $1;
        }

        public TypeStyle get$3() {
            return $3;
        }
    }

    /**
     * Button and subtitle styling: sizes and radii are ints that default to 0, and the subtitle
     * color is a string that defaults to null.
     */
    public static class TypeStyle implements Serializable {
        private int btnFontSize;
        private int btnRadius;
        private int subFontSize;
        private String subColor;

        public int getBtnFontSize() {
            return btnFontSize;
        }

        public int getBtnRadius() {
            return btnRadius;
        }

        public int getSubFontSize() {
            return subFontSize;
        }

        public String getSubColor() {
            return subColor;
        }
    }
}
