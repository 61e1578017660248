/*
 * Describes the collection-list module of a custom page: a name, a Content with list settings and
 * a Facade with styling. It uses the same name/content/facade layout that CustomViewDataWrap keeps
 * raw. Content holds a category id, a page size and two mode numbers, while Facade holds several
 * dozen size, color, weight and label values. The listed items are a separate type,
 * CustomContentViewNftCollectionListData. All fields are private with getters only, so
 * deserialization alone fills them, and missing keys read as 0, null or false.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 藏品列表模块
 */
public class CustomContentViewNftCollectionData implements Serializable {
    private String name;
    /**
     * Either part may be null if input omits it; getContent and getFacade return it as is.
     */
    private Content content;
    private Facade facade;

    public String getName() {
        return name;
    }

    public Content getContent() {
        return content;
    }

    public Facade getFacade() {
        return facade;
    }

    /**
     * List settings: style, system_type and pageSize are ints that read 0 when absent. categoryId
     * is text, so a null id and an empty one stay distinct.
     */
    public static class Content implements Serializable {
        private int style;
        /**
         * The field name keeps its underscore, so the getter is getSystem_type, and a field-based
         * binder looks for the key system_type.
         */
        private int system_type;
        /**
         * Defaults to 0 when absent. Nothing here substitutes another value, so code that uses it
         * as a request size must decide what 0 means.
         */
        private int pageSize;
        private String categoryId;

        public int getStyle() {
            return style;
        }

        public int getSystem_type() {
            return system_type;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getCategoryId() {
            return categoryId;
        }
    }

    /**
     * Styling only. The ints are sizes, radii and mode numbers; the strings hold colors, weights,
     * gradients, image references and status labels. None are parsed or range-checked here, so a
     * malformed color string passes through untouched.
     */
    public static class Facade implements Serializable {
        private int imgRadius;
        private int statusRadius;
        private int titleFontSize;
        private int stockRadius;
        private int stockFontSize;
        private int statusFontSize;
        private int subFontSize;
        private int btnRadius;
        private int btnFontSize;
        /**
         * showType and imgStyle are mode numbers whose meaning this class does not define; both
         * read 0 when missing.
         */
        private int showType;
        private int priceFontSize;
        private int monthFontSize;
        private int timeFontSize;
        private int itemMargin;
        private int imgStyle;
        private String statusBackground;
        private String statusBgImage;
        private String titleColor;
        private String titleFontWeight;
        /**
         * The surplus colors and the stock colors are separate field groups with no link between
         * them here, so filling one group leaves the other null.
         */
        private String surplusColor;
        private String surplusDescColor;
        private String surplusTextColor;
        private String stockColor;
        private String stockDescColor;
        private String statusBgColor;
        private String statusBgColorGradient;
        private String statusColor;
        private String subColor;
        private String mainBtnBgColor;
        private String mainBtnColor;
        private String fontWeight;
        private String priceColor;
        /**
         * The three status labels are plain strings, each null when absent, so a caller that
         * displays them needs its own fallback text.
         */
        private String statusNotStarted;
        private String statusStarted;
        private String statusSellOut;
        private String dianColor;
        private String xianColor;
        private String monthColor;
        private String monthFontWeight;
        private String timeColor;
        private String timeFontWeight;
        private String subBtnColor;
        private String mainBtnBorder;
        private String statusBtnBgColor;
        private String statusBtnColor;
        /**
         * The getter isShowStock maps to the bean property showStock, while the field is named
         * isShowStock; a missing key leaves it false.
         */
        private boolean isShowStock;

        public int getImgRadius() {
            return imgRadius;
        }

        public int getStatusRadius() {
            return statusRadius;
        }

        public int getTitleFontSize() {
            return titleFontSize;
        }

        public int getStockRadius() {
            return stockRadius;
        }

        public int getStockFontSize() {
            return stockFontSize;
        }

        public int getStatusFontSize() {
            return statusFontSize;
        }

        public int getSubFontSize() {
            return subFontSize;
        }

        public int getBtnRadius() {
            return btnRadius;
        }

        public int getBtnFontSize() {
            return btnFontSize;
        }

        public int getShowType() {
            return showType;
        }

        public int getPriceFontSize() {
            return priceFontSize;
        }

        public int getMonthFontSize() {
            return monthFontSize;
        }

        public int getTimeFontSize() {
            return timeFontSize;
        }

        public int getItemMargin() {
            return itemMargin;
        }

        public int getImgStyle() {
            return imgStyle;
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

        public String getSurplusColor() {
            return surplusColor;
        }

        public String getSurplusDescColor() {
            return surplusDescColor;
        }

        public String getSurplusTextColor() {
            return surplusTextColor;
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

        public String getSubColor() {
            return subColor;
        }

        public String getMainBtnBgColor() {
            return mainBtnBgColor;
        }

        public String getMainBtnColor() {
            return mainBtnColor;
        }

        public String getFontWeight() {
            return fontWeight;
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

        public String getDianColor() {
            return dianColor;
        }

        public String getXianColor() {
            return xianColor;
        }

        public String getMonthColor() {
            return monthColor;
        }

        public String getMonthFontWeight() {
            return monthFontWeight;
        }

        public String getTimeColor() {
            return timeColor;
        }

        public String getTimeFontWeight() {
            return timeFontWeight;
        }

        public String getSubBtnColor() {
            return subBtnColor;
        }

        public String getMainBtnBorder() {
            return mainBtnBorder;
        }

        public String getStatusBtnBgColor() {
            return statusBtnBgColor;
        }

        public String getStatusBtnColor() {
            return statusBtnColor;
        }

        public boolean isShowStock() {
            return isShowStock;
        }
    }
}
