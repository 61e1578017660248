package com.igexin.c.a.c.a;

import android.util.Log;

/**
 * Stand-in for a Getui SDK internal reporter: writes the report to the log.
 */
public class c_2 {
    public void a(String report) {
        Log.e("Getui", report);
    }
}
