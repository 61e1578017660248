/*
 * Holds one coupon's data, read-only except canGetCount, which setCanGetCount can overwrite after
 * the object is built. Times stay as text and amounts as ints, so any date or money arithmetic
 * needs parsing by the caller.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 优惠券
 */
public class CouponData implements Serializable {
    private String id;
    private String couponName;
    private String startTime;
    private String endTime;
    private int canGetCount;
    private int type;
    private int base;
    private int quota;
    private int failureType;
    private int effectiveDay;

    public String getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getCanGetCount() {
        return canGetCount;
    }

    /**
     * The only mutator. CouponReceivedData exposes a canGetCount of the same int type, so its
     * value can be passed straight in here.
     */
    public void setCanGetCount(int canGetCount) {
        this.canGetCount = canGetCount;
    }

    public int getType() {
        return type;
    }

    public int getBase() {
        return base;
    }

    public int getQuota() {
        return quota;
    }

    public int getFailureType() {
        return failureType;
    }

    public int getEffectiveDay() {
        return effectiveDay;
    }
}
