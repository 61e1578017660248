/*
 * Describes the header of a market item page: the item's id, info image, name, three counts, and
 * whether the user follows or has collected it. The nested Category pairs an id with a name and,
 * unlike the outer type, can be built directly with both values.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 市场藏品头部
 */
public class NftMarketListHeaderData implements Serializable {
    private String nftId;
    private String infoImage;
    private String name;
    private int issuedCount;
    private int marketCount;
    private int count;
    /**
     * Both flags read false when never set.
     */
    private boolean isHasFollow;
    private boolean isHasCollect;

    public String getNftId() {
        return nftId;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public String getName() {
        return name;
    }

    public int getIssuedCount() {
        return issuedCount;
    }

    public int getMarketCount() {
        return marketCount;
    }

    public int getCount() {
        return count;
    }

    public boolean isHasFollow() {
        return isHasFollow;
    }

    public boolean isHasCollect() {
        return isHasCollect;
    }

    public static class Category implements Serializable {
        private String id;
        private String name;

        public Category() {
        }

        public Category(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
