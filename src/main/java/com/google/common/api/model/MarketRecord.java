/*
 * One transfer record holding a nickname, an update time and a price, all kept as text, plus an
 * int status; only nickname and updateTime can be changed after loading.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 流转记录
 */
public class MarketRecord implements Serializable {
    private String nickname;
    private String updateTime;
    private String price;
    private int status;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }
}
