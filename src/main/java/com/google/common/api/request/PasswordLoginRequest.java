/*
 * Carries a phone number and a password for a password login, set once in the constructor; the
 * password is held as a plain String.
 */
package com.google.common.api.request;

public class PasswordLoginRequest {
    private String phone;
    private String password;

    public PasswordLoginRequest(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }
}
