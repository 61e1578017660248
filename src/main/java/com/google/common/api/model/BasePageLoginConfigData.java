/*
 * Login page settings split into one page-wide Config and a list of LoginContent entries. Each
 * entry pairs a Content, which carries only a type string, with a Facade holding that entry's
 * sizes, colours, agreement texts, logo, tab colours and flags. All nested classes are
 * Serializable so the whole tree can be serialized together, and every getter returns its field
 * unchanged.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 登录页配置
 */
public class BasePageLoginConfigData implements Serializable {
    private Config config;
    /**
     * Each entry's type and styling travel together, so a caller reads
     * getContent().get(i).getFacade() for the styling of entry i, with null possible at each step.
     */
    private List<LoginContent> content;

    public Config getConfig() {
        return config;
    }

    public List<LoginContent> getContent() {
        return content;
    }

    /**
     * Page margin and background image mode are ints that read 0 when unset; background and
     * bgImage are strings.
     */
    public static class Config implements Serializable {
        private int pageMargin;
        private int bgImageMode;
        private String background;
        private String bgImage;

        public int getPageMargin() {
            return pageMargin;
        }

        public int getBgImageMode() {
            return bgImageMode;
        }

        public String getBackground() {
            return background;
        }

        public String getBgImage() {
            return bgImage;
        }
    }

    /**
     * LoginContent only pairs its two objects and adds no logic.
     */
    public static class LoginContent implements Serializable {
        private Content content;
        private Facade facade;

        public Content getContent() {
            return content;
        }

        public Facade getFacade() {
            return facade;
        }

        /**
         * type is a free string; nothing here restricts its values.
         */
        public static class Content implements Serializable {
            private String type;

            public String getType() {
                return type;
            }
        }

        public static class Facade implements Serializable {
            /**
             * Nine ints for margins, height, width, radii and font sizes, all 0 when never set, so
             * a missing height and a zero height look the same.
             */
            private int itemMargin;
            private int height;
            private int inpRadius;
            private int fontSize;
            private int sendFontSize;
            private int marginTop;
            private int radius;
            private int agreementFontSize;
            private int width;
            private String bgColor;
            /**
             * inpShadow and shadow are stored as strings, not parsed into shadow parameters.
             */
            private String inpShadow;
            private String color;
            private String sendColor;
            private String backgroundImg;
            private String shadow;
            private String fontWeight;
            private String agreementColor;
            private String agreementLinkColor;
            /**
             * agreementBefore and agreementAfter are two separate strings; nothing here joins them
             * with the link colour.
             */
            private String agreementBefore;
            private String agreementAfter;
            private String logo;
            private String tabColor;
            private String tabSelectColor;
            /**
             * loginType is a string, separate from Content's type on the same entry.
             */
            private String loginType;
            /**
             * Both flags read false when never set; isShow() and isSaveDefault() return them
             * unchanged.
             */
            private boolean isShow;
            private boolean isSaveDefault;

            public int getItemMargin() {
                return itemMargin;
            }

            public int getHeight() {
                return height;
            }

            public int getInpRadius() {
                return inpRadius;
            }

            public int getFontSize() {
                return fontSize;
            }

            public int getSendFontSize() {
                return sendFontSize;
            }

            public int getMarginTop() {
                return marginTop;
            }

            public int getRadius() {
                return radius;
            }

            public int getAgreementFontSize() {
                return agreementFontSize;
            }

            public int getWidth() {
                return width;
            }

            public String getBgColor() {
                return bgColor;
            }

            public String getInpShadow() {
                return inpShadow;
            }

            public String getColor() {
                return color;
            }

            public String getSendColor() {
                return sendColor;
            }

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public String getShadow() {
                return shadow;
            }

            public String getFontWeight() {
                return fontWeight;
            }

            public String getAgreementColor() {
                return agreementColor;
            }

            public String getAgreementLinkColor() {
                return agreementLinkColor;
            }

            public String getAgreementBefore() {
                return agreementBefore;
            }

            public String getAgreementAfter() {
                return agreementAfter;
            }

            public String getLogo() {
                return logo;
            }

            public String getTabColor() {
                return tabColor;
            }

            public String getTabSelectColor() {
                return tabSelectColor;
            }

            public String getLoginType() {
                return loginType;
            }

            public boolean isShow() {
                return isShow;
            }

            public boolean isSaveDefault() {
                return isSaveDefault;
            }
        }
    }
}
