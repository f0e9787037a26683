/*
 * Pay request response: a code and data with type, url, sour and sign, all strings. Missing keys
 * leave them null, and a missing data object leaves getData null.
 */
package com.ixnetia.hjyGameSs.bean;

public class PayOrderBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String url;
        private String sour;
        private String sign;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getSour() {
            return sour;
        }

        public String getSign() {
            return sign;
        }
    }
}
