/*
 * One record holding id, name and picture URL as strings and an int number, which reads 0 when
 * never set; only getters are exposed.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class AirdropData implements Serializable {
    private String id;
    private String name;
    private String pictureUrl;
    private int number;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getNumber() {
        return number;
    }
}
