package com.google.common.api.model;

import java.io.Serializable;

public class AirdropData implements Serializable {
    private String name;
    private String pictureUrl;
    private int number;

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
