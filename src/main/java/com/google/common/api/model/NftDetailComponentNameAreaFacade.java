/*
 * Layout settings for a name area. Corner radii, offsets from the top, font sizes, margins and
 * paddings are ints; backgrounds, colors, borders, weights, an image and a layout are strings; and
 * there are two flags. The ints default to 0 and the strings to null when absent, so a caller
 * applying them must pick its own fallback. Nothing here converts units or checks ranges; every
 * value is returned as received.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class NftDetailComponentNameAreaFacade implements Serializable {
    /**
     * Top and bottom radii are separate, so the two ends of the area can be rounded differently.
     */
    private int topRadius;
    private int bottomRadius;
    private int nameTop;
    private int nameFontSize;
    private int tabTop;
    private int btnRadius;
    private int btnHeight;
    private int btnTop;
    private int btnFontSize;
    private int advantageTop;
    private int descTop;
    private int descFontSize;
    private int descLineHeight;
    private int marginLeft;
    private int marginTop;
    private int paddingLeft;
    private int paddingbottom;
    /**
     * tabFontSize sits apart from the other tab fields below, which are all strings; it is the
     * tab's only numeric setting.
     */
    private int tabFontSize;
    private String background;
    private String nameColor;
    private String nameFontWeight;
    private String btnBgColor;
    private String btnBorder;
    private String btnColor;
    private String btnFongWeight;
    private String btnImg;
    private String descColor;
    private String descFontWeight;
    /**
     * layout is a free-form string; no set of allowed values is enforced here.
     */
    private String layout;
    private String tabBgColor;
    private String tabBorder;
    private String tabColor;
    private String tabFongWeight;
    /**
     * Both flags default to false when absent, so the description and advantage parts count as not
     * closed unless set.
     */
    private boolean isCloseDesc;
    private boolean isCloseAdvantage;

    public int getTopRadius() {
        return topRadius;
    }

    public int getBottomRadius() {
        return bottomRadius;
    }

    public int getNameTop() {
        return nameTop;
    }

    public int getNameFontSize() {
        return nameFontSize;
    }

    public int getTabTop() {
        return tabTop;
    }

    public int getBtnRadius() {
        return btnRadius;
    }

    public int getBtnHeight() {
        return btnHeight;
    }

    public int getBtnTop() {
        return btnTop;
    }

    public int getBtnFontSize() {
        return btnFontSize;
    }

    public int getAdvantageTop() {
        return advantageTop;
    }

    public int getDescTop() {
        return descTop;
    }

    public int getDescFontSize() {
        return descFontSize;
    }

    public int getDescLineHeight() {
        return descLineHeight;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingbottom() {
        return paddingbottom;
    }

    public int getTabFontSize() {
        return tabFontSize;
    }

    public String getBackground() {
        return background;
    }

    public String getNameColor() {
        return nameColor;
    }

    public String getNameFontWeight() {
        return nameFontWeight;
    }

    public String getBtnBgColor() {
        return btnBgColor;
    }

    public String getBtnBorder() {
        return btnBorder;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public String getBtnFongWeight() {
        return btnFongWeight;
    }

    public String getBtnImg() {
        return btnImg;
    }

    public String getDescColor() {
        return descColor;
    }

    public String getDescFontWeight() {
        return descFontWeight;
    }

    public String getLayout() {
        return layout;
    }

    public String getTabBgColor() {
        return tabBgColor;
    }

    public String getTabBorder() {
        return tabBorder;
    }

    public String getTabColor() {
        return tabColor;
    }

    public String getTabFongWeight() {
        return tabFongWeight;
    }

    public boolean isCloseDesc() {
        return isCloseDesc;
    }

    public boolean isCloseAdvantage() {
        return isCloseAdvantage;
    }
}
