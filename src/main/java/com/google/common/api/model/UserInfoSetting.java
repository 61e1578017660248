/*
 * Holds a background and a color as plain strings, read-only; no format is checked for either.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class UserInfoSetting implements Serializable {
    private String background;
    private String color;

    public String getBackground() {
        return background;
    }

    public String getColor() {
        return color;
    }
}
