/*
 * One request shape serves both registering and resetting a password. It carries codeType, phone,
 * password, country code, SMS code and invite code, all fixed by the constructor and read through
 * getters.
 */
package com.google.common.api.request;

public class RegisterOrResetPwdRequest {
    private int codeType;
    private String phone;
    private String password;
    private String countryCode;
    private String code;
    private String inviteCode;

    /**
     * Five of the six positional arguments are Strings, so swapping phone, password, countryCode,
     * code or inviteCode still compiles.
     */
    public RegisterOrResetPwdRequest(int codeType, String phone, String password, String countryCode, String code, String inviteCode) {
        this.codeType = codeType;
        this.phone = phone;
        this.password = password;
        this.countryCode = countryCode;
        this.code = code;
        this.inviteCode = inviteCode;
    }

    public int getCodeType() {
        return codeType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCode() {
        return code;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
