/*
 * Text and color settings for a circulation info panel: main and sub font sizes as ints, and line,
 * main, sub and circle colors and font weights as strings. Font weights are strings rather than
 * numbers, so they pass through untouched; none of the values is checked or converted here.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class NftDetailComponentCirculationInfoFacade implements Serializable {
    private int mainFontSize;
    private int subFontSize;
    private String lineColor;
    private String mainColor;
    private String mainFontWeight;
    private String subColor;
    private String subFontWeight;
    private String circularColor;

    public int getMainFontSize() {
        return mainFontSize;
    }

    public int getSubFontSize() {
        return subFontSize;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getMainColor() {
        return mainColor;
    }

    public String getMainFontWeight() {
        return mainFontWeight;
    }

    public String getSubColor() {
        return subColor;
    }

    public String getSubFontWeight() {
        return subFontWeight;
    }

    public String getCircularColor() {
        return circularColor;
    }
}
