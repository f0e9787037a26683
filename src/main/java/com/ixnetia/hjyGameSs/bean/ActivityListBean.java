/*
 * Response shape holding a code and a list of entries, each with title, dateline, viewNum and
 * message. It has no setters, so its fields are filled by reflection such as GsonUtils uses, with
 * JSON keys matching field names. A missing data key leaves getData null.
 */
package com.ixnetia.hjyGameSs.bean;

import java.util.List;

public class ActivityListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String dateline;
        private String viewNum;
        private String message;

        public String getTitle() {
            return title;
        }

        public String getDateline() {
            return dateline;
        }

        public String getViewNum() {
            return viewNum;
        }

        public String getMessage() {
            return message;
        }
    }
}
