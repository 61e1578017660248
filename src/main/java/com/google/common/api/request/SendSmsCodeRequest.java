/*
 * Requests an SMS code for a phone number, tagged with an int codeType; RegisterOrResetPwdRequest
 * carries a codeType field of the same kind.
 */
package com.google.common.api.request;

public class SendSmsCodeRequest {
    private String phone;
    private int codeType;

    public SendSmsCodeRequest(String phone, int codeType) {
        this.phone = phone;
        this.codeType = codeType;
    }

    public String getPhone() {
        return phone;
    }

    public int getCodeType() {
        return codeType;
    }
}
