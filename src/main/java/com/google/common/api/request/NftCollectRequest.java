/*
 * Immutable request that pairs an item id with the isHasCollect flag; both are set once by the
 * constructor and only read afterwards.
 */
package com.google.common.api.request;

public class NftCollectRequest {
    private String id;
    private boolean isHasCollect;

    public NftCollectRequest(String id, boolean isHasCollect) {
        this.id = id;
        this.isHasCollect = isHasCollect;
    }

    public String getId() {
        return id;
    }

    public boolean isHasCollect() {
        return isHasCollect;
    }
}
