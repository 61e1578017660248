/*
 * Immutable request that names an author and an int type for a follow action; both values are
 * fixed at construction.
 */
package com.google.common.api.request;

public class AuthorFollowRequest {
    private String authorId;
    private int type;

    public AuthorFollowRequest(String authorId, int type) {
        this.authorId = authorId;
        this.type = type;
    }

    public String getAuthorId() {
        return authorId;
    }

    public int getType() {
        return type;
    }
}
