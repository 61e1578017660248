/*
 * Immutable request with an item id, an int type and an int listType, all set by the constructor;
 * no meaning for either int is defined here.
 */
package com.google.common.api.request;

public class NftFollowRequest {
    private String id;
    private int type;
    private int listType;

    public NftFollowRequest(String id, int type, int listType) {
        this.id = id;
        this.type = type;
        this.listType = listType;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getListType() {
        return listType;
    }
}
