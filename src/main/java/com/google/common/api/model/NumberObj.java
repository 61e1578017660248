/*
 * Splits an item's serial number into prefix, add, number and suffix strings. Only prefix and add
 * have setters, so number and suffix are read-only. Each NftMarketListData row carries one of
 * these.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 藏品编号
 */
public class NumberObj implements Serializable {
    private String prefix;
    private String add;
    private String number;
    private String suffix;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getNumber() {
        return number;
    }

    public String getSuffix() {
        return suffix;
    }
}
