/*
 * Holds a real name and a verified flag; LocalStorageTools reads the flag to decide whether the
 * verification entry is shown.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 实名信息
 */
public class VerifiedInfoData implements Serializable {
    private String realName;
    private boolean isVerified;

    public String getRealName() {
        return realName;
    }

    public boolean isVerified() {
        return isVerified;
    }
}
