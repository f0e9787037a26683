/*
 * Stand-in for Alipay's PayTask, whose SDK is not served by any registry and whose payment needs
 * the Alipay app. It answers unpaid (6001, cancelled by the user) unless a test's own call to
 * setResultStatus says otherwise.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String resultStatus = "6001";
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next payments answer. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /** For tests only: the order string of the last payment. */
    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }

    /**
     * Answers the set status at once and shows nothing, unlike Alipay's payV2, which runs the
     * payment.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户取消");
        return result;
    }
}
