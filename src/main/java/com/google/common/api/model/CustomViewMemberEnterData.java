/*
 * Describes a member entry module: a name and a Facade of sizes, margins, colors, an icon and a
 * background. It uses the same name/facade layout that CustomViewDataWrap keeps raw. All values
 * are read-only and set only by deserialization; absent ones read as 0 or null.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 会员入口模块
 */
public class CustomViewMemberEnterData implements Serializable {
    private String name;
    private Facade facade;

    public String getName() {
        return name;
    }

    public Facade getFacade() {
        return facade;
    }

    public static class Facade implements Serializable {
        /**
         * Fields that start with a lower-case m followed by a capital produce getters like
         * getMBorderRadio. JavaBeans decapitalization keeps MBorderRadio as the property name
         * because its first two letters are upper case, so it differs from the field name
         * mBorderRadio.
         */
        private int mBorderRadio;
        private int pageMargin;
        private int mHeight;
        private int itemPadding;
        private int mFontsize;
        private int mLevelFontsize;
        private String mBg;
        private String mBgImage;
        private String mIntegralColor;
        private String mLevelColor;
        private String mLevelFontW;
        private String mRightIcon;

        public int getMBorderRadio() {
            return mBorderRadio;
        }

        public int getPageMargin() {
            return pageMargin;
        }

        public int getMHeight() {
            return mHeight;
        }

        public int getItemPadding() {
            return itemPadding;
        }

        public int getMFontsize() {
            return mFontsize;
        }

        public int getMLevelFontsize() {
            return mLevelFontsize;
        }

        public String getMBg() {
            return mBg;
        }

        public String getMBgImage() {
            return mBgImage;
        }

        public String getMIntegralColor() {
            return mIntegralColor;
        }

        public String getMLevelColor() {
            return mLevelColor;
        }

        public String getMLevelFontW() {
            return mLevelFontW;
        }

        public String getMRightIcon() {
            return mRightIcon;
        }
    }
}
