/*
 * Keeps the SDK's string values under one shared instance. Every read and write goes through sp(),
 * so SDKManager must have been given a context before this class is used.
 */
package com.ixnetia.hjyGameSs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnetia.hjyGameSs.SDKManager;

/**
 * The SDK's stored user data, in one SharedPreferences file of the context given to SDKManager.
 */
public class SPDataUtils {
    private static final SPDataUtils instance = new SPDataUtils();

    public static SPDataUtils getInstance() {
        return instance;
    }

    /**
     * The file is looked up again on each call rather than held in a field, so it always uses
     * whatever context SDKManager currently returns.
     */
    private SharedPreferences sp() {
        return SDKManager.getContext().getSharedPreferences("hjy_sdk_data", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    /**
     * apply() writes to disk in the background, but the new value is visible to getString as soon
     * as this returns.
     */
    public void savaString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
