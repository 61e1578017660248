/*
 * Styling values for a coupon: seven ints for the radius and font sizes, and seventeen strings for
 * colours, font weights, a two-stop gradient and the content box. The class only stores what it is
 * given and returns it through getters, with no defaults or validation. Because it is
 * Serializable, a whole instance can travel through Java serialization.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 优惠券样式
 */
public class AllListCouponData implements Serializable {
    /**
     * An absent int reads 0, which callers cannot tell from an explicit zero.
     */
    private int radius;
    private int priceFontSize;
    private int nameFontSize;
    private int descFontSize;
    private int messageFontSize;
    private int timeFontSize;
    private int symbolFontSize;
    /**
     * The gradient is given only as a start string and an end string; no positions or direction
     * are stored.
     */
    private String gradientStart;
    private String gradientEnd;
    private String proceFontColor;
    private String priceFontWeight;
    private String contentBackground;
    private String contentBorderColor;
    private String nameFontWeight;
    private String nameColor;
    /**
     * Two separate status colours, kept apart by their number suffix; nothing here picks between
     * them.
     */
    private String status1Color;
    private String status2Color;
    private String descColor;
    private String descFontWeight;
    private String messageColor;
    private String messageFontWeight;
    private String moreColor;
    private String timeColor;
    private String timeFontWeight;

    public int getRadius() {
        return radius;
    }

    public int getPriceFontSize() {
        return priceFontSize;
    }

    public int getNameFontSize() {
        return nameFontSize;
    }

    public int getDescFontSize() {
        return descFontSize;
    }

    public int getMessageFontSize() {
        return messageFontSize;
    }

    public int getTimeFontSize() {
        return timeFontSize;
    }

    public int getSymbolFontSize() {
        return symbolFontSize;
    }

    public String getGradientStart() {
        return gradientStart;
    }

    public String getGradientEnd() {
        return gradientEnd;
    }

    /**
     * The getter keeps the field's spelling, proceFontColor.
     */
    public String getProceFontColor() {
        return proceFontColor;
    }

    public String getPriceFontWeight() {
        return priceFontWeight;
    }

    public String getContentBackground() {
        return contentBackground;
    }

    public String getContentBorderColor() {
        return contentBorderColor;
    }

    public String getNameFontWeight() {
        return nameFontWeight;
    }

    public String getNameColor() {
        return nameColor;
    }

    public String getStatus1Color() {
        return status1Color;
    }

    public String getStatus2Color() {
        return status2Color;
    }

    public String getDescColor() {
        return descColor;
    }

    public String getDescFontWeight() {
        return descFontWeight;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public String getMessageFontWeight() {
        return messageFontWeight;
    }

    public String getMoreColor() {
        return moreColor;
    }

    public String getTimeColor() {
        return timeColor;
    }

    public String getTimeFontWeight() {
        return timeFontWeight;
    }
}
