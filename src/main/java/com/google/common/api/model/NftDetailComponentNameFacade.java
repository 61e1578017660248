/*
 * Style settings for an item name: a height, a font size and a top margin as ints that default to
 * 0, plus a color and a font weight string.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class NftDetailComponentNameFacade implements Serializable {
    private int nftHeight;
    private int fontSize;
    private int marginTop;
    private String color;
    private String fontWeight;

    public int getNftHeight() {
        return nftHeight;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public String getColor() {
        return color;
    }

    public String getFontWeight() {
        return fontWeight;
    }
}
