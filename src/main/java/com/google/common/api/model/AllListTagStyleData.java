/*
 * Four tag settings: an int borderRadius, which reads 0 when unset, and three colour strings for
 * the number text, number background and background.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 标签样式
 */
public class AllListTagStyleData implements Serializable {
    private int borderRadius;
    private String numberColor;
    private String numberBgColor;
    private String bgColor;

    public int getBorderRadius() {
        return borderRadius;
    }

    public String getNumberColor() {
        return numberColor;
    }

    public String getNumberBgColor() {
        return numberBgColor;
    }

    public String getBgColor() {
        return bgColor;
    }
}
