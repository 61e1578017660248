/*
 * Holds the result of opening a box: the item's name, its price as text, and its image, all
 * read-only.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 开盒结果
 */
public class OpenBoxData implements Serializable {
    private String name;
    private String price;
    private String image;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
