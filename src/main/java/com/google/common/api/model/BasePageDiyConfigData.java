/*
 * Maps one page-configuration JSON object onto Java fields through Gson @SerializedName keys. The
 * top level holds identity and metadata, a nested Config holds page-wide appearance, sharing,
 * header, footer and login settings, and content holds a list of CustomViewDataWrap entries. Gson
 * fills the fields directly by reflection, so the getters and setters serve callers rather than
 * parsing. A key missing from the JSON leaves its field at the Java default: null for objects and
 * lists, false for booleans and 0 for ints. Both toString methods print every field, recursing
 * into nested objects.
 */
package com.google.common.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BasePageDiyConfigData implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("config")
    private Config config;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("name")
    private String name;
    /**
     * Gson reads the key isIndex from the annotation, whatever the field is called. The accessors
     * isIndex() and setIndex() expose a bean property named index. An absent key yields false.
     */
    @SerializedName("isIndex")
    private boolean isIndex;
    /**
     * Null when the key is absent, and an empty list for []. getContent hands back this same list
     * object rather than a copy, so edits made through it change this instance.
     */
    @SerializedName("content")
    private List<CustomViewDataWrap> content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIndex() {
        return isIndex;
    }

    public void setIndex(boolean index) {
        isIndex = index;
    }

    public List<CustomViewDataWrap> getContent() {
        return content;
    }

    public void setContent(List<CustomViewDataWrap> content) {
        this.content = content;
    }

    /**
     * Snake_case JSON keys such as background_f and hide_header_view map onto camelCase fields.
     * The keys headerSetting, footerSetting and userInfoSetting are spelled the same on both
     * sides.
     */
    public static class Config {
        @SerializedName("background")
        private String background;
        @SerializedName("background_f")
        private String backgroundF;
        @SerializedName("share_txt")
        private String shareTxt;
        @SerializedName("share_image")
        private String shareImage;
        @SerializedName("headerSetting")
        private AllListHeaderData.HeaderSetting headerSetting;
        /**
         * hide_header_view and hide_header arrive as separate keys and are stored separately.
         * Nothing here derives one from the other, and both default to false when absent.
         */
        @SerializedName("hide_header_view")
        private boolean hideHeaderView;
        @SerializedName("hide_header")
        private boolean hideHeader;
        @SerializedName("hide_footer")
        private boolean hideFooter;
        @SerializedName("footerSetting")
        private AllListFooterData.FooterSetting footerSetting;
        @SerializedName("show_copyright")
        private boolean showCopyright;
        /**
         * A plain int with no range check. An absent key gives 0, the same value as an explicit 0
         * in the JSON, so the two cases cannot be told apart here.
         */
        @SerializedName("login_config")
        private int loginConfig;
        @SerializedName("bg_image")
        private String bgImage; // 背景图
        /**
         * An unchecked int that defaults to 0 when missing. It is independent of bgImage, so a
         * mode can be present while bgImage is null.
         */
        @SerializedName("bg_image_mode")
        private int bgImageMode; // 背景图裁剪模式
        /**
         * Gson builds one SelectNumber from each array entry. An absent key leaves this field null
         * rather than an empty list.
         */
        @SerializedName("select_number")
        private List<SelectNumber> selectNumber;
        @SerializedName("userInfoSetting")
        private UserInfoSetting userInfoSetting;    //用户信息模块设置

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getBackgroundF() {
            return backgroundF;
        }

        public void setBackgroundF(String backgroundF) {
            this.backgroundF = backgroundF;
        }

        public String getShareTxt() {
            return shareTxt;
        }

        public void setShareTxt(String shareTxt) {
            this.shareTxt = shareTxt;
        }

        public String getShareImage() {
            return shareImage;
        }

        public void setShareImage(String shareImage) {
            this.shareImage = shareImage;
        }

        public AllListHeaderData.HeaderSetting getHeaderSetting() {
            return headerSetting;
        }

        public void setHeaderSetting(AllListHeaderData.HeaderSetting headerSetting) {
            this.headerSetting = headerSetting;
        }

        public boolean isHideHeaderView() {
            return hideHeaderView;
        }

        public void setHideHeaderView(boolean hideHeaderView) {
            this.hideHeaderView = hideHeaderView;
        }

        public boolean isHideHeader() {
            return hideHeader;
        }

        public void setHideHeader(boolean hideHeader) {
            this.hideHeader = hideHeader;
        }

        public boolean isHideFooter() {
            return hideFooter;
        }

        public void setHideFooter(boolean hideFooter) {
            this.hideFooter = hideFooter;
        }

        public AllListFooterData.FooterSetting getFooterSetting() {
            return footerSetting;
        }

        public void setFooterSetting(AllListFooterData.FooterSetting footerSetting) {
            this.footerSetting = footerSetting;
        }

        public boolean isShowCopyright() {
            return showCopyright;
        }

        public void setShowCopyright(boolean showCopyright) {
            this.showCopyright = showCopyright;
        }

        public int getLoginConfig() {
            return loginConfig;
        }

        public void setLoginConfig(int loginConfig) {
            this.loginConfig = loginConfig;
        }

        public String getBgImage() {
            return bgImage;
        }

        public void setBgImage(String bgImage) {
            this.bgImage = bgImage;
        }

        public int getBgImageMode() {
            return bgImageMode;
        }

        public void setBgImageMode(int bgImageMode) {
            this.bgImageMode = bgImageMode;
        }

        public List<SelectNumber> getSelectNumber() {
            return selectNumber;
        }

        public void setSelectNumber(List<SelectNumber> selectNumber) {
            this.selectNumber = selectNumber;
        }

        public UserInfoSetting getUserInfoSetting() {
            return userInfoSetting;
        }

        public void setUserInfoSetting(UserInfoSetting userInfoSetting) {
            this.userInfoSetting = userInfoSetting;
        }

        @Override
        public String toString() {
            // Lists the fields in a different order from their declaration but includes all
            // fifteen. headerSetting, footerSetting, selectNumber and userInfoSetting print
            // through their own toString, or as null.
            return "Config{" +
                    "backgroundF='" + backgroundF + '\'' +
                    ", headerSetting=" + headerSetting +
                    ", shareImage='" + shareImage + '\'' +
                    ", shareTxt='" + shareTxt + '\'' +
                    ", hideHeaderView=" + hideHeaderView +
                    ", bgImage='" + bgImage + '\'' +
                    ", hideFooter=" + hideFooter +
                    ", loginConfig=" + loginConfig +
                    ", hideHeader=" + hideHeader +
                    ", background='" + background + '\'' +
                    ", footerSetting=" + footerSetting +
                    ", showCopyright=" + showCopyright +
                    ", bgImageMode=" + bgImageMode +
                    ", selectNumber=" + selectNumber +
                    ", userInfoSetting=" + userInfoSetting +
                    '}';
        }
    }

    @Override
    public String toString() {
        // content prints through List.toString, giving brackets around each CustomViewDataWrap's
        // own text, or null when the list is absent. config prints through Config.toString.
        return "BasePageDiyConfigData{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", content=" + content +
                ", config=" + config +
                ", updateTime='" + updateTime + '\'' +
                ", name='" + name + '\'' +
                ", isIndex=" + isIndex +
                '}';
    }
}
