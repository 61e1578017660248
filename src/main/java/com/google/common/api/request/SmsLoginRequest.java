/*
 * Carries an SMS login: the phone, the code entered, an smsCodeKey and an invite code, all fixed
 * at construction. Because code and smsCodeKey are adjacent Strings in the constructor, passing
 * them in the wrong order still compiles.
 */
package com.google.common.api.request;

public class SmsLoginRequest {
    private String phone;
    private String code;
    private String smsCodeKey;
    private String inviteCode;

    public SmsLoginRequest(String phone, String code, String smsCodeKey, String inviteCode) {
        this.phone = phone;
        this.code = code;
        this.smsCodeKey = smsCodeKey;
        this.inviteCode = inviteCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public String getSmsCodeKey() {
        return smsCodeKey;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
