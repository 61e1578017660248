/*
 * Describes a title block made of a name, a Facade and a Content. The Facade holds font sizes,
 * padding, a moreImg number and colors. The Content holds a style, title and subtitle text, a
 * title image, a "more" caption and image, and a Link. All values arrive from outside because
 * there are no setters, and the types are static and Serializable so they serialize together.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 标题模块
 */
public class CustomViewTitleData implements Serializable {
    private String name;
    private Facade facade;
    private Content content;

    public String getName() {
        return name;
    }

    public Facade getFacade() {
        return facade;
    }

    public Content getContent() {
        return content;
    }

    public static class Facade implements Serializable {
        private int titleFontSize;
        private int subtitleFontSize;
        private int moreFontSize;
        /**
         * moreImg is an int, while Content has a separate moreImage string; the two are
         * independent fields and nothing here relates them.
         */
        private int moreImg;
        private int pagePadding;
        private String backgroundColor;
        private String titleColor;
        private String subtitleColor;
        private String moreColor;

        public int getTitleFontSize() {
            return titleFontSize;
        }

        public int getSubtitleFontSize() {
            return subtitleFontSize;
        }

        public int getMoreFontSize() {
            return moreFontSize;
        }

        public int getMoreImg() {
            return moreImg;
        }

        public int getPagePadding() {
            return pagePadding;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public String getSubtitleColor() {
            return subtitleColor;
        }

        public String getMoreColor() {
            return moreColor;
        }
    }

    public static class Content implements Serializable {
        /**
         * style is an int with no range check; an absent value reads as 0.
         */
        private int style;
        private String title;
        private String titleImg;
        private String subTitle;
        private String moreTitle;
        private String moreImage;
        /**
         * The target string sits inside Link, so check moreLink for null before reading its link.
         */
        private Link moreLink;

        public int getStyle() {
            return style;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getMoreTitle() {
            return moreTitle;
        }

        public String getMoreImage() {
            return moreImage;
        }

        public Link getMoreLink() {
            return moreLink;
        }

        public static class Link implements Serializable {
            private String link;

            public String getLink() {
                return link;
            }
        }
    }
}
