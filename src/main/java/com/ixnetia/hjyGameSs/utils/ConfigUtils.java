/*
 * Loads the properties file from assets on first use and answers every later lookup from the
 * cached copy. SDKManager.init must have run first, since the assets come from its context.
 */
package com.ixnetia.hjyGameSs.utils;

import com.ixnetia.hjyGameSs.SDKManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The SDK's settings, read from assets/hjy_sdk.properties.
 */
public class ConfigUtils {
    private static Properties properties;

    /**
     * Synchronized so that concurrent first calls load the file only once. A failed load throws
     * IllegalStateException and leaves the cache empty, so the next call tries again. An absent
     * key returns null.
     */
    private static synchronized String get(String key) {
        if (properties == null) {
            Properties p = new Properties();
            try (InputStream in = SDKManager.getContext().getAssets().open("hjy_sdk.properties")) {
                p.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("hjy_sdk.properties", e);
            }
            properties = p;
        }
        return properties.getProperty(key);
    }

    public static String getServerUrl() {
        return get("server_url");
    }

    public static String getPayKey() {
        return get("pay_key");
    }

    public static String getGameId() {
        return get("game_id");
    }

    public static String getWxAppId() {
        return get("wx_app_id");
    }
}
