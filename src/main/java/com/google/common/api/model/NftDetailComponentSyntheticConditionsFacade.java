/*
 * Style settings for synthesis conditions: the image radius, the name offset and font size, and a
 * need-area offset as ints, plus colors and a font weight as strings.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class NftDetailComponentSyntheticConditionsFacade implements Serializable {
    private int imgRadius;
    private int nameMarginTop;
    private int nameFontSize;
    private int needMarginTop;
    private String nameColor;
    private String nameFontWeight;
    private String needBorderColor;
    private String needBgColor;
    private String needColor;
    /**
     * A second background color beside needBgColor; which one applies is not decided here.
     */
    private String needReachBgColor;

    public int getImgRadius() {
        return imgRadius;
    }

    public int getNameMarginTop() {
        return nameMarginTop;
    }

    public int getNameFontSize() {
        return nameFontSize;
    }

    public int getNeedMarginTop() {
        return needMarginTop;
    }

    public String getNameColor() {
        return nameColor;
    }

    public String getNameFontWeight() {
        return nameFontWeight;
    }

    public String getNeedBorderColor() {
        return needBorderColor;
    }

    public String getNeedBgColor() {
        return needBgColor;
    }

    public String getNeedColor() {
        return needColor;
    }

    public String getNeedReachBgColor() {
        return needReachBgColor;
    }
}
