/*
 * Carries one int, imgRadius, which reads 0 when never set.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class AllListBannerStyleData implements Serializable {
    private int imgRadius;

    public int getImgRadius() {
        return imgRadius;
    }
}
