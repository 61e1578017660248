/*
 * Holds the settings for one navigation block as a read-only tree. The tree has a name, a Facade
 * of text sizes, colors, styles and a border color, and a Content with a style number and a list
 * of entries. Each entry has an image url, a title, a right-hand title and a nested Link. There
 * are no constructors or setters, so every field keeps its Java default (0 or null) unless it is
 * filled from outside. Every nested type is a static class implementing Serializable, because Java
 * serialization throws NotSerializableException if any non-null field points to an object that is
 * not serializable.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我的导航模块
 */
public class CustomViewMineNavData implements Serializable {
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
        private int viceTextSize;
        private String textColor;
        private String viceTextColor;
        private String textStyle;
        private String viceTextStyle;
        private String borderColor;

        public int getTextSize() {
            return textSize;
        }

        public int getViceTextSize() {
            return viceTextSize;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getViceTextColor() {
            return viceTextColor;
        }

        public String getTextStyle() {
            return textStyle;
        }

        public String getViceTextStyle() {
            return viceTextStyle;
        }

        public String getBorderColor() {
            return borderColor;
        }
    }

    public static class Content implements Serializable {
        private int style;
        private List<Data> data;

        public int getStyle() {
            return style;
        }

        /**
         * Returns the stored list itself, so changes a caller makes through it show up in this
         * object; it is null when no data was supplied.
         */
        public List<Data> getData() {
            return data;
        }

        public static class Data implements Serializable {
            private String url;
            private String title;
            private String rightTitle;
            private Link link;

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getRightTitle() {
                return rightTitle;
            }

            public Link getLink() {
                return link;
            }

            /**
             * The link string sits one level below Data, so callers need getLink() != null before
             * calling getLink().getLink().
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
