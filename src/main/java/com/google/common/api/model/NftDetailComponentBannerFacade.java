/*
 * Banner display settings; isImgStatic is a boxed Boolean, so it can be null, and unboxing it to
 * boolean then throws NullPointerException.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class NftDetailComponentBannerFacade implements Serializable {
    private String showType;
    private int borderWidth;
    private Boolean isImgStatic;

    public String getShowType() {
        return showType;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public Boolean getIsImgStatic() {
        return isImgStatic;
    }
}
