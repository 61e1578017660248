/*
 * Describes a spacer module: a name and a Facade with an int height and a background color string.
 * A missing facade leaves getFacade returning null, and a missing height reads 0.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 辅助空白模块
 */
public class CustomViewBlankData implements Serializable {
    private String name;
    private Facade facade;

    public String getName() {
        return name;
    }

    public Facade getFacade() {
        return facade;
    }

    public static class Facade implements Serializable {
        private int height;
        private String backgroundColor;

        public int getHeight() {
            return height;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }
    }
}
