/*
 * Carries a single count, canGetCount, which reads 0 when input omits it.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class CouponReceivedData implements Serializable {
    private int canGetCount;

    public int getCanGetCount() {
        return canGetCount;
    }
}
