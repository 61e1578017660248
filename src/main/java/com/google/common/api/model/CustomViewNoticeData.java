/*
 * Models a notice block made of a name, a Facade and a Content. The Facade holds margins, a
 * radius, paddings, a roll type, a shadow and colors. The Content pairs a leading icon and
 * right-hand text and icon with a list of titled entries, and each entry may carry a Link whose
 * string is wrapped one level deeper. No setters exist, so numeric fields read 0 and the others
 * null when nothing was supplied. Every nested type is static and Serializable, so the full tree
 * serializes in one pass.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 公告模块
 */
public class CustomViewNoticeData implements Serializable {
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
        private int pageMargin;
        private int radius;
        private int pagePadding;
        private int itemPadding;
        /**
         * rollType is an unconstrained int; no range is checked here, and a missing value reads as
         * 0.
         */
        private int rollType;
        private String itemShadow;
        private String backgroundColor;
        private String titleColor;
        private String rightTitleColor;

        public int getPageMargin() {
            return pageMargin;
        }

        public int getRadius() {
            return radius;
        }

        public int getPagePadding() {
            return pagePadding;
        }

        public int getItemPadding() {
            return itemPadding;
        }

        public int getRollType() {
            return rollType;
        }

        public String getItemShadow() {
            return itemShadow;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public String getRightTitleColor() {
            return rightTitleColor;
        }
    }

    public static class Content implements Serializable {
        private String icon;
        private String rightText;
        private String rightIcon;
        /**
         * The getter hands back this list itself rather than a copy, and it is null when no
         * entries were supplied, so iterate only after a null check.
         */
        private List<Data> data;

        public String getIcon() {
            return icon;
        }

        public String getRightText() {
            return rightText;
        }

        public String getRightIcon() {
            return rightIcon;
        }

        public List<Data> getData() {
            return data;
        }

        public static class Data implements Serializable {
            private String title;
            private Link link;

            public String getTitle() {
                return title;
            }

            public Link getLink() {
                return link;
            }

            public static class Link implements Serializable {
                private String link;

                public String getLink() {
                    return link;
                }
            }
        }
    }
}
