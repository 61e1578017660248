/*
 * Holds one market category as an id and a label; only the label can be replaced after creation,
 * through setLabel.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 市场分类
 */
public class NftMarketListCategoryData implements Serializable {
    private String id;
    private String label;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
