/*
 * Holds the application context and the game's listener in static fields so that later code can
 * reach them. init must run before anything calls getContext, which returns null until then.
 */
package com.ixnetia.hjyGameSs;

import android.content.Context;

/**
 * Entry of the SDK. The game calls init once, before it opens a screen.
 */
public class SDKManager {
    private static Context context;
    private static CallBackListener callBackListener;

    public interface CallBackListener {
        /** 200 paid, 201 not paid. */
        void onPay(int code);

        /** 200 after the account was switched. */
        void onLogout(int code);
    }

    public static void init(Context context, CallBackListener listener) {
        // Keeping the application context, not the one passed in, stops a static field from
        // holding an Activity.
        SDKManager.context = context.getApplicationContext();
        callBackListener = listener;
    }

    public static Context getContext() {
        return context;
    }

    public static CallBackListener getCallBackListener() {
        return callBackListener;
    }
}
