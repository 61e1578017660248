package com.google.common.api.model;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class LoggedInData implements Serializable {
    private String id;
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
