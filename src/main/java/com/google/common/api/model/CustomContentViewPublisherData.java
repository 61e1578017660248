/*
 * Describes the publisher module of a custom page: a name, a Content holding one style number, and
 * a Facade of sizes, radii, colors and text styles. It uses the same name/content/facade layout
 * that CustomViewDataWrap keeps raw. Everything is read-only and filled only by deserialization,
 * so absent values read as 0 or null.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 发行方模块
 */
public class CustomContentViewPublisherData implements Serializable {
    private String name;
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
     * Holds only style, an int that reads 0 when missing; its meaning is not defined here.
     */
    public static class Content implements Serializable {
        private int style;

        public int getStyle() {
            return style;
        }
    }

    public static class Facade implements Serializable {
        private int imgRadius;
        private int statusRadius;
        private int textSize;
        private int timeTextSize;
        /**
         * The homePage fields form their own group: size and radius as ints, plus a color and
         * homePageBcolor as strings.
         */
        private int homePageSize;
        private int homePageRadius;
        private String statusBackground;
        private String nameColor;
        private String textStyle;
        private String timeColor;
        private String timeTextStyle;
        private String homePageColor;
        /**
         * The name keeps its lower-case c, so the bean getter is getHomePageBcolor, and input keys
         * must match that exact spelling.
         */
        private String homePageBcolor;

        public int getImgRadius() {
            return imgRadius;
        }

        public int getStatusRadius() {
            return statusRadius;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getTimeTextSize() {
            return timeTextSize;
        }

        public int getHomePageSize() {
            return homePageSize;
        }

        public int getHomePageRadius() {
            return homePageRadius;
        }

        public String getStatusBackground() {
            return statusBackground;
        }

        public String getNameColor() {
            return nameColor;
        }

        public String getTextStyle() {
            return textStyle;
        }

        public String getTimeColor() {
            return timeColor;
        }

        public String getTimeTextStyle() {
            return timeTextStyle;
        }

        public String getHomePageColor() {
            return homePageColor;
        }

        public String getHomePageBcolor() {
            return homePageBcolor;
        }
    }
}
