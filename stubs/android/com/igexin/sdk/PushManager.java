package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push SDK, which needs its push service and servers: it records that it
 * was initialised and hands log lines to the debug logger.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Context context;
    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
        log("initialize");
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
        log("setDebugLogger");
    }

    private void log(String message) {
        if (logger != null) {
            logger.log("[push stand-in] " + message);
        }
    }
}
