/*
 * Describes one custom-page module by a name and a Facade of styling values, following the
 * name/facade layout that CustomViewDataWrap holds raw. Facade holds sizes and radii as ints, and
 * colors, weights and backgrounds as strings; none are validated here. All fields are read-only,
 * so values come only from deserialization, and missing keys read as 0 or null.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 新人专享模块
 */
public class CustomContentViewNewExclusiveData implements Serializable {
    private String name;
    private Facade facade;

    public String getName() {
        return name;
    }

    public Facade getFacade() {
        return facade;
    }

    /**
     * Static so a binder can create it without an outer instance. A missing facade in input leaves
     * getFacade returning null, so callers must check before reading sizes.
     */
    public static class Facade implements Serializable {
        private int imgRadius;
        private int statusRadius;
        private int titleFontSize;
        private int subFontSize;
        private int btnFontSize;
        private int btnRadius;
        private String statusBackground;
        private String statusBgImage;
        private String titleColor;
        private String titleFontWeight;
        private String subColor;
        private String mainBtnColor;
        private String mainBtnBgColor;

        public int getImgRadius() {
            return imgRadius;
        }

        public int getStatusRadius() {
            return statusRadius;
        }

        public int getTitleFontSize() {
            return titleFontSize;
        }

        public int getSubFontSize() {
            return subFontSize;
        }

        public int getBtnFontSize() {
            return btnFontSize;
        }

        public int getBtnRadius() {
            return btnRadius;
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

        public String getSubColor() {
            return subColor;
        }

        public String getMainBtnColor() {
            return mainBtnColor;
        }

        public String getMainBtnBgColor() {
            return mainBtnBgColor;
        }
    }
}
