/*
 * Wraps one FooterSetting, which holds the footer's colours and sizes and a list of Content items,
 * each with a title, two URL strings and a nested Link. Reaching a target string takes
 * getFooterSetting().getContent().get(i).getLink().getLink(), and any step may be null.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

public class AllListFooterData implements Serializable {
    private FooterSetting footerSetting;

    public FooterSetting getFooterSetting() {
        return footerSetting;
    }

    /**
     * 底部导航设置
     */
    public static class FooterSetting implements Serializable {
        /**
         * useType and footerType are plain ints that read 0 when never set; nothing here maps them
         * to meanings.
         */
        private int useType;
        private int footerType;
        private int footerTextSize;
        private String footerBackground;
        private String footerActiveColor;
        private String footerTextColor;
        /**
         * May be null or empty; the list order is whatever was stored.
         */
        private List<Content> content;

        public int getUseType() {
            return useType;
        }

        public int getFooterType() {
            return footerType;
        }

        public int getFooterTextSize() {
            return footerTextSize;
        }

        public String getFooterBackground() {
            return footerBackground;
        }

        public String getFooterActiveColor() {
            return footerActiveColor;
        }

        public String getFooterTextColor() {
            return footerTextColor;
        }

        public List<Content> getContent() {
            return content;
        }

        public static class Content implements Serializable {
            private String title;
            private String url;
            private String urlAfter;
            private Link link;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlAfter() {
                return urlAfter;
            }

            public Link getLink() {
                return link;
            }

            /**
             * Link adds one level of nesting around a single string, which is why the getter chain
             * ends in getLink().getLink().
             */
            public static class Link implements Serializable {
                private String link;

                public String getLink() {
                    return link;
                }
            }
        }
    }
}
