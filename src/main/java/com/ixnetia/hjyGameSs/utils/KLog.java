/*
 * Writes a message to the Android log at error level.
 */
package com.ixnetia.hjyGameSs.utils;

import android.util.Log;

public class KLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
