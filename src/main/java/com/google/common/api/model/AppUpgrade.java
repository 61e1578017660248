/*
 * Version name, URL and text content as strings, plus an isForce flag that reads false when never
 * set; nothing here compares versions.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 版本更新
 */
public class AppUpgrade implements Serializable {
    private String versionName;
    private String url;
    private String content;
    private boolean isForce;

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public boolean isForce() {
        return isForce;
    }
}
