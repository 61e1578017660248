/*
 * Wraps one HeaderSetting holding the page header's logo, colours, search box styling, sizes,
 * margins and two flags. The wrapper adds no logic; callers go through getHeaderSetting(), which
 * may return null, before reaching any field.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class AllListHeaderData implements Serializable {
    private HeaderSetting headerSetting;

    public HeaderSetting getHeaderSetting() {
        return headerSetting;
    }

    /**
     * 页面头部设置
     */
    public static class HeaderSetting implements Serializable {
        /**
         * logo and logoSlide are two separate strings; nothing here chooses one over the other.
         */
        private String logo;
        private String logoSlide;
        /**
         * Colours and the search text style are kept as strings, unparsed and possibly null.
         */
        private String headerBackground;
        private String headerColor;
        private String headerSearchText;
        private String headerSearchTextColor;
        private String headerSearchTextStyle;
        private String headerSearchBackgroundColor;
        private String headerSearchBorderColor;
        private String headerSearchIconColor;
        /**
         * The seven ints for search type, sizes, margin, radius and logo placement read 0 when
         * never set, so absent and zero look alike.
         */
        private int headerSearchType;
        private int headerSearchTextSize;
        private int headerSearchMarginLeft;
        private int headerSearchBorderRadius;
        private int logoPosition;
        private int logoLeftMargin;
        /**
         * headerTextSize, headerBackground and headerColor also appear in AllListTitleStyleData;
         * the two are separate objects and nothing links them.
         */
        private int headerTextSize;
        /**
         * Both booleans read false when never set; their getters reuse the field names, such as
         * isHideBackBtn().
         */
        private boolean isHideBackBtn;
        private boolean isOpenHeaderSearch;

        public String getLogo() {
            return logo;
        }

        public String getLogoSlide() {
            return logoSlide;
        }

        public String getHeaderBackground() {
            return headerBackground;
        }

        public String getHeaderColor() {
            return headerColor;
        }

        public String getHeaderSearchText() {
            return headerSearchText;
        }

        public String getHeaderSearchTextColor() {
            return headerSearchTextColor;
        }

        public String getHeaderSearchTextStyle() {
            return headerSearchTextStyle;
        }

        public String getHeaderSearchBackgroundColor() {
            return headerSearchBackgroundColor;
        }

        public String getHeaderSearchBorderColor() {
            return headerSearchBorderColor;
        }

        public String getHeaderSearchIconColor() {
            return headerSearchIconColor;
        }

        public int getHeaderSearchType() {
            return headerSearchType;
        }

        public int getHeaderSearchTextSize() {
            return headerSearchTextSize;
        }

        public int getHeaderSearchMarginLeft() {
            return headerSearchMarginLeft;
        }

        public int getHeaderSearchBorderRadius() {
            return headerSearchBorderRadius;
        }

        public int getLogoPosition() {
            return logoPosition;
        }

        public int getLogoLeftMargin() {
            return logoLeftMargin;
        }

        public int getHeaderTextSize() {
            return headerTextSize;
        }

        public boolean isHideBackBtn() {
            return isHideBackBtn;
        }

        public boolean isOpenHeaderSearch() {
            return isOpenHeaderSearch;
        }
    }
}
