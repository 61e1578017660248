/*
 * Carries the signed-in user's id, token, nickname, avatar, phone and growth details. Only id and
 * token have setters, so those two can be replaced after loading while the rest stay as received.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class LoggedInData implements Serializable {
    private String id;
    /**
     * The token is not transient, so it is included whenever this object is written with Java
     * serialization.
     */
    private String token;
    private String nickName;
    private String avatar;
    private String phone;
    private MemberInfoVo memberInfoVo;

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

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public MemberInfoVo getMemberInfoVo() {
        return memberInfoVo;
    }

    /**
     * 会员成长值
     */
    public static class MemberInfoVo implements Serializable {
        /**
         * These boxed Integers can be null, and unboxing a null one into an int throws
         * NullPointerException.
         */
        private Integer growth;
        private Integer nextLevelGrowth;
        private String nextLevelName;

        public Integer getGrowth() {
            return growth;
        }

        public Integer getNextLevelGrowth() {
            return nextLevelGrowth;
        }

        public String getNextLevelName() {
            return nextLevelName;
        }
    }
}
