/*
 * Gift claim response. The outer code is an int, while data holds a separate text code next to a
 * percent.
 */
package com.ixnetia.hjyGameSs.bean;

public class ReceiveGiftBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String percent;

        public String getCode() {
            return code;
        }

        public String getPercent() {
            return percent;
        }
    }
}
