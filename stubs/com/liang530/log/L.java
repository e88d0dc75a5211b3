/*
 * Stand-in for the liang530 base library (not served by any registry): a switchable log.
 */
package com.liang530.log;

import android.util.Log;

public class L {
    private static boolean debug = true;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void log(String msg) {
        log("L", msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
