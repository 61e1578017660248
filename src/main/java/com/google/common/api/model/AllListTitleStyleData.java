/*
 * Holds a header text size as an int that reads 0 when unset, plus background colour, text colour
 * and font weight as unparsed strings.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 标题栏样式
 */
public class AllListTitleStyleData implements Serializable {
    private int headerTextSize;
    private String headerBackground;
    private String headerColor;
    private String fontWeight;

    public int getHeaderTextSize() {
        return headerTextSize;
    }

    public String getHeaderBackground() {
        return headerBackground;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public String getFontWeight() {
        return fontWeight;
    }
}
