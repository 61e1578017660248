package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly crash reporting, which uploads to its servers: it keeps the settings it is
 * given and reports nothing.
 */
public class CrashReport {
    private static String userId;
    private static boolean developmentDevice;
    private static String appId;

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    /**
     * isDebug and strategy are ignored here and nothing is set up, whereas Bugly's initCrashReport
     * starts crash capture with that strategy.
     */
    public static void initCrashReport(Context context, String id, boolean isDebug, UserStrategy strategy) {
        appId = id;
    }

    public static class UserStrategy {
        private String deviceModel;
        private boolean catchAnrTrace;
        private boolean recordAnrMainStack;

        public UserStrategy(Context context) {
        }

        public UserStrategy setDeviceModel(String model) {
            deviceModel = model;
            return this;
        }

        public void setEnableCatchAnrTrace(boolean enable) {
            catchAnrTrace = enable;
        }

        public void setEnableRecordAnrMainStack(boolean enable) {
            recordAnrMainStack = enable;
        }
    }
}
