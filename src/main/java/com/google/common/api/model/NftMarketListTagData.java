/*
 * Holds a market tag as an id and a name, both read-only, with no constructor that sets them.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 市场标签
 */
public class NftMarketListTagData implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
