/*
 * Order-creation response: a code plus the order's id, user, coin balances, discount and which pay
 * options are allowed. Fields are filled from JSON keys equal to the field names, so getters
 * differ from the keys they read: hasDiscount reads isDiscount and canCoinPay reads coinPay.
 * Renaming a field changes the key it reads. Absent keys leave 0, false or null.
 */
package com.ixnetia.hjyGameSs.bean;

public class CreatOrderBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;
        private String uid;
        private String userName;
        /**
         * Balances and discount arrive as float, e.g. 12.5, not as strings.
         */
        private float coinRemains;
        private float commonCoinRemains;
        private float discount;
        private String discountType;
        private boolean coinPay;
        private boolean commonCoinPay;
        private boolean isDiscount;

        public String getOrderId() {
            return orderId;
        }

        public String getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }

        public float getCoinRemains() {
            return coinRemains;
        }

        public float getCommonCoinRemains() {
            return commonCoinRemains;
        }

        public float getDiscount() {
            return discount;
        }

        public String getDiscountType() {
            return discountType;
        }

        public boolean canCoinPay() {
            return coinPay;
        }

        public boolean canCommonCoinPay() {
            return commonCoinPay;
        }

        public boolean hasDiscount() {
            return isDiscount;
        }
    }
}
