/*
 * Wraps one WeChat errCode for the listener; a() returns it unchanged.
 */
package com.ixnetia.hjyGameSs.wxapi;

/**
 * The end of a WeChat payment: 0 paid, -1 failed, -2 cancelled.
 */
public class b {
    private final int code;

    public b(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
