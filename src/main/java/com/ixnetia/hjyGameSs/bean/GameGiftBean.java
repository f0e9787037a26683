/*
 * Gift list response: a code and gifts with id, name, content and percent, all as text. setPercent
 * is the only setter, so a gift's percent can change after parsing; GameGiftListAdapter shows it
 * with a % sign.
 */
package com.ixnetia.hjyGameSs.bean;

import java.util.List;

public class GameGiftBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String content;
        private String percent;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }
    }
}
