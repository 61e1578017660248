/*
 * Holds a store product's id, name and image, exposed only through getters and with no constructor
 * arguments.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class StoreProductVo implements Serializable {
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
