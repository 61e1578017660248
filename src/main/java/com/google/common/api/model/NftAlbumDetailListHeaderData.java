/*
 * Header of an album list: an id, name, image and description text, and an int count that reads 0
 * when absent; all values are read-only here.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 专辑头部
 */
public class NftAlbumDetailListHeaderData implements Serializable {
    private String id;
    private String name;
    private String image;
    private String description;
    private int count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public int getCount() {
        return count;
    }
}
