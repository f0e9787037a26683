/*
 * Logs a message at error level under the fixed tag hjyGameSs.
 */
package com.ixnetia.hjyGameSs.a.b;

import com.ixnetia.hjyGameSs.utils.KLog;

public class c {
    public static void b(String msg) {
        KLog.e("hjyGameSs", msg);
    }
}
