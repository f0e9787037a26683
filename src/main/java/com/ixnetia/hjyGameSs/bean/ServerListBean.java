/*
 * Server list response, in which data splits servers into an already list and a soon list; each
 * entry is a server name and a startTime. Only AlreadyBean has setters, so its entries can also be
 * built or edited in code, while SoonBean is filled from JSON alone. A missing list key leaves its
 * getter null, not empty.
 */
package com.ixnetia.hjyGameSs.bean;

import java.util.List;

public class ServerListBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Read by adapter c, which shows each entry in server_district and server_district_time.
         */
        private List<AlreadyBean> already;
        private List<SoonBean> soon;

        public List<AlreadyBean> getAlready() {
            return already;
        }

        public List<SoonBean> getSoon() {
            return soon;
        }

        public static class AlreadyBean {
            private String server;
            private String startTime;

            public String getServer() {
                return server;
            }

            public void setServer(String server) {
                this.server = server;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }

        public static class SoonBean {
            private String server;
            private String startTime;

            public String getServer() {
                return server;
            }

            public String getStartTime() {
                return startTime;
            }
        }
    }
}
