/*
 * Shows a short toast on SDKManager's context, so callers need no Activity of their own.
 */
package com.ixnetia.hjyGameSs.utils;

import android.widget.Toast;

import com.ixnetia.hjyGameSs.SDKManager;

public class ToastUtils {
    public static void showShort(String text) {
        Toast.makeText(SDKManager.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
