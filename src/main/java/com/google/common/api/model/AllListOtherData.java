/*
 * Fifteen colour and background strings for the search box, pages, lists, market area and tabs,
 * each returned by its getter exactly as stored. Nothing here parses a colour or supplies a
 * default, so each may be null and callers must handle that before use.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 页面配色
 */
public class AllListOtherData implements Serializable {
    private String searchBgColor;
    private String searchIconColor;
    private String searchColor;
    private String pageBackground;
    private String listPageBackground;
    private String listMainColor;
    private String listSubColor;
    private String listStatusColor;
    private String marketBackground;
    private String marketMainColor;
    private String marketSubColor;
    /**
     * color has no prefix, unlike the grouped fields around it.
     */
    private String color;
    /**
     * tabTextColor and tabCurrTextColor are a pair of tab text colours, alongside tabBg.
     */
    private String tabTextColor;
    private String tabCurrTextColor;
    private String tabBg;

    public String getSearchBgColor() {
        return searchBgColor;
    }

    public String getSearchIconColor() {
        return searchIconColor;
    }

    public String getSearchColor() {
        return searchColor;
    }

    public String getPageBackground() {
        return pageBackground;
    }

    public String getListPageBackground() {
        return listPageBackground;
    }

    public String getListMainColor() {
        return listMainColor;
    }

    public String getListSubColor() {
        return listSubColor;
    }

    public String getListStatusColor() {
        return listStatusColor;
    }

    public String getMarketBackground() {
        return marketBackground;
    }

    public String getMarketMainColor() {
        return marketMainColor;
    }

    public String getMarketSubColor() {
        return marketSubColor;
    }

    public String getColor() {
        return color;
    }

    public String getTabTextColor() {
        return tabTextColor;
    }

    public String getTabCurrTextColor() {
        return tabCurrTextColor;
    }

    public String getTabBg() {
        return tabBg;
    }
}
