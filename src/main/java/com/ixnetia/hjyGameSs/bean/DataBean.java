/*
 * Bare response shape: a numeric code and a message.
 */
package com.ixnetia.hjyGameSs.bean;

public class DataBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
