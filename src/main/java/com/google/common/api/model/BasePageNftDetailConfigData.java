/*
 * Holds one detail page's configuration as read-only data: id, type and update time as text, a
 * Config of page-level layout numbers and color or image strings, and a content list of
 * CustomViewDataWrap modules. Unlike the component config, content is typed, so each element
 * already carries a module name plus raw facade and content parts. Nothing in the class assigns
 * its fields, so they hold whatever deserialization supplies, or Java defaults.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 藏品详情页配置
 */
public class BasePageNftDetailConfigData implements Serializable {
    private String id;
    private String type;
    private String updateTime;
    private Config config;
    /**
     * May be null when input omits it; an empty list and a missing one are different states for a
     * caller.
     */
    private List<CustomViewDataWrap> content;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Config getConfig() {
        return config;
    }

    public List<CustomViewDataWrap> getContent() {
        return content;
    }

    public static class Config implements Serializable {
        /**
         * showShare, shareArea and bgImageMode are ints, not booleans or enums, so the reader
         * decides what each value means; missing input leaves them 0.
         */
        private int showShare;
        private int shareArea;
        private int bgImageMode;
        private int pageMargin;
        private int btnRadius;
        private String backImage;
        private String shareImage;
        private String background;
        private String bgImage;
        private String hasCollectionImage;
        private String collectionImage;
        private String bottomBackground;
        private String priceColor;
        private String btnBgColor;
        private String btnColor;

        public int getShowShare() {
            return showShare;
        }

        public int getShareArea() {
            return shareArea;
        }

        public int getBgImageMode() {
            return bgImageMode;
        }

        public int getPageMargin() {
            return pageMargin;
        }

        public int getBtnRadius() {
            return btnRadius;
        }

        public String getBackImage() {
            return backImage;
        }

        public String getShareImage() {
            return shareImage;
        }

        public String getBackground() {
            return background;
        }

        public String getBgImage() {
            return bgImage;
        }

        public String getHasCollectionImage() {
            return hasCollectionImage;
        }

        public String getCollectionImage() {
            return collectionImage;
        }

        public String getBottomBackground() {
            return bottomBackground;
        }

        public String getPriceColor() {
            return priceColor;
        }

        public String getBtnBgColor() {
            return btnBgColor;
        }

        public String getBtnColor() {
            return btnColor;
        }
    }
}
