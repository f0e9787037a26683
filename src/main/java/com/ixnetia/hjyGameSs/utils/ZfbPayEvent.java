/*
 * Carries one Alipay result from ZfbUtils to its listener; the code is fixed once the event is
 * built.
 */
package com.ixnetia.hjyGameSs.utils;

/**
 * The end of an Alipay payment: 1 paid, 2 not paid.
 */
public class ZfbPayEvent {
    private final int code;

    public ZfbPayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
