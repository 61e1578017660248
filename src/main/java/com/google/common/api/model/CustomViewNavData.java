/*
 * Describes a navigation bar block: a name, a Facade with sizes, paddings, colors, a style number
 * and hover settings, and a Content holding an ordered list of titled entries, each with an
 * optional nested Link. Fields have no setters, so they stay at 0, false or null unless they are
 * populated externally. All nested classes are static and Serializable, so the whole tree can be
 * written with Java serialization.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 导航模块
 */
public class CustomViewNavData implements Serializable {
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
        private int textSize;
        private int navStyle;
        private int pagePadding;
        private int itemPadding;
        /**
         * hoverIndex is a plain int, so an absent value reads as 0, the same as a real first
         * index; nothing here ties it to the size of content.data.
         */
        private int hoverIndex;
        private String backgroundColor;
        private String textColor;
        private String textStyle;
        private String hoverColor;
        /**
         * Read through isHover(); it defaults to false when not supplied.
         */
        private boolean isHover;

        public int getTextSize() {
            return textSize;
        }

        public int getNavStyle() {
            return navStyle;
        }

        public int getPagePadding() {
            return pagePadding;
        }

        public int getItemPadding() {
            return itemPadding;
        }

        public int getHoverIndex() {
            return hoverIndex;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getTextStyle() {
            return textStyle;
        }

        public String getHoverColor() {
            return hoverColor;
        }

        public boolean isHover() {
            return isHover;
        }
    }

    public static class Content implements Serializable {
        private List<Data> data;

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
