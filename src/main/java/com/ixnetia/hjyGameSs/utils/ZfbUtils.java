/*
 * Pays a prepared Alipay order string and reports the outcome as a ZfbPayEvent. StartPay runs
 * PayTask.payV2 on a new thread because the call blocks until the user leaves the Alipay cashier.
 * It then posts the event through the activity, so the listener runs on the main thread.
 */
package com.ixnetia.hjyGameSs.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs an Alipay payment off the main thread and hands its end to the listener on the main thread.
 */
public class ZfbUtils {
    private final Activity activity;
    private final String orderInfo;
    private final ZfbPayEventListener listener;

    public interface ZfbPayEventListener {
        void ZfbPayEvent(ZfbPayEvent event);
    }

    public ZfbUtils(Activity activity, String orderInfo, ZfbPayEventListener listener) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.listener = listener;
    }

    public void StartPay() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Only resultStatus "9000" maps to 1. Any other status, and a missing one, maps to
                // 2.
                final ZfbPayEvent event = new ZfbPayEvent("9000".equals(result.get("resultStatus")) ? 1 : 2);
                // runOnUiThread moves the callback off the worker thread, so the listener may
                // touch views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.ZfbPayEvent(event);
                    }
                });
            }
        }).start();
    }
}
