/*
 * Two parallel sets of button settings, front and after, plus one int style. Each set has a
 * radius, font size, background colour, border colour, background image, text colour and font
 * weight. All values come back from the getters unchanged; the class never assigns them.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 按钮样式
 */
public class AllListButtonStyleData implements Serializable {
    private int style;
    /**
     * Int fields read 0 when never set, so a zero radius or size and a missing one look the same.
     */
    private int frontRadius;
    private int frontFontSize;
    private int afterRadius;
    private int afterFontSize;
    /**
     * Colours and weights stay strings; nothing here parses or checks them, and any may be null.
     */
    private String frontBgColor;
    private String frontBorderColor;
    private String frontBgImg;
    private String frontColor;
    private String frontFontWeight;
    private String afterBgColor;
    private String afterBorderColor;
    private String afterBgImg;
    private String afterColor;
    private String afterFontWeight;

    public int getStyle() {
        return style;
    }

    public int getFrontRadius() {
        return frontRadius;
    }

    public int getFrontFontSize() {
        return frontFontSize;
    }

    public int getAfterRadius() {
        return afterRadius;
    }

    public int getAfterFontSize() {
        return afterFontSize;
    }

    public String getFrontBgColor() {
        return frontBgColor;
    }

    public String getFrontBorderColor() {
        return frontBorderColor;
    }

    public String getFrontBgImg() {
        return frontBgImg;
    }

    public String getFrontColor() {
        return frontColor;
    }

    public String getFrontFontWeight() {
        return frontFontWeight;
    }

    public String getAfterBgColor() {
        return afterBgColor;
    }

    public String getAfterBorderColor() {
        return afterBorderColor;
    }

    public String getAfterBgImg() {
        return afterBgImg;
    }

    public String getAfterColor() {
        return afterColor;
    }

    public String getAfterFontWeight() {
        return afterFontWeight;
    }
}
