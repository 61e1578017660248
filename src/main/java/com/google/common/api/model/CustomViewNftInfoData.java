/*
 * Carries a block name and a Facade holding one image string; either nested value may be null, and
 * both types are Serializable so they can be written together.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class CustomViewNftInfoData implements Serializable {
    private String name;
    private Facade facade;

    public String getName() {
        return name;
    }

    public Facade getFacade() {
        return facade;
    }

    public static class Facade implements Serializable {
        private String ewmImage;

        public String getEwmImage() {
            return ewmImage;
        }
    }
}
