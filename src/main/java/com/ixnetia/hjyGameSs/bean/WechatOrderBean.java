/*
 * Pay response shaped like PayOrderBean, but sour is an object holding prepayid and there is no
 * sign field. Fields map to JSON keys by name, so the key must be spelled prepayid.
 */
package com.ixnetia.hjyGameSs.bean;

public class WechatOrderBean {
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
        private SourBean sour;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public SourBean getSour() {
            return sour;
        }

        public static class SourBean {
            private String prepayid;

            public String getPrepayid() {
                return prepayid;
            }
        }
    }
}
